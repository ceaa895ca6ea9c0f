/*
 * Builds and reads ZIP archives with java.util.zip. The compactar overloads write files either
 * into a zip file or into a caller's stream, and compactarStream wraps one byte array or string as
 * a single entry. descompactarMultiplos extracts every entry into a directory, and
 * descompactarStream reads entries into memory. Each writer finishes by closing its
 * ZipOutputStream, which also closes the stream beneath it, including any stream the caller passed
 * in. Extraction to disk checks every entry against the destination directory and signals failure
 * by returning null instead of throwing.
 */
package br.com.mivalin.biblioteca.util;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.zip.CRC32;
import java.util.zip.Deflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

public class FileZip {
	static final int BUFFER = 2048;
	
	  /**
	 * Compacta os arquivos usando o nível de compressão 8, gravando somente o nome de cada arquivo.
	 * @param filesToZip arquivos a compactar.
	 * @param arquivoCompac arquivo zip de destino.
	 */
	public static void compactarDeflate(File[] filesToZip, File arquivoCompac) throws IOException {
		  // With names only, two files of the same name in different folders make ZipOutputStream
		  // throw ZipException for a duplicate entry.
		  compactar(filesToZip,arquivoCompac,ZipOutputStream.DEFLATED , false);
	}
	
	
	
	  /**
	 * Compacta os arquivos no arquivo zip informado.
	 * @param filesToZip arquivos a compactar.
	 * @param arquivoCompac arquivo zip de destino.
	 * @param tipoCompactacao nível de compressão.
	 * @param pathCompleto se true, grava o caminho completo de cada arquivo; senão, somente o nome.
	 */
	public static void compactar(File[] filesToZip, File arquivoCompac, int tipoCompactacao, boolean pathCompleto) throws IOException {
		// One buffer is reused for every file; each pass writes only the len bytes actually read.
		byte[] buffer = new byte[18024];
				
		//create object of FileOutputStream
		ZipOutputStream out = new ZipOutputStream(new FileOutputStream(arquivoCompac));
		// Accepts -1 for the default level, or 0 to 9; any other value makes setLevel throw
		// IllegalArgumentException before any entry is written.
		out.setLevel(tipoCompactacao);
		out.setMethod(ZipOutputStream.DEFLATED);
			
		try{
			//loop for all the files to be zipped
			for (int i=0; i<filesToZip.length; i++)
			{
				// A missing input raises FileNotFoundException. The finally still closes the
				// archive, which then holds only the entries completed so far.
				FileInputStream in = new FileInputStream(filesToZip[i]);
				try {
				//Add the ZIP entry to output stream.
				if (pathCompleto){
                    // getPath keeps the path exactly as the File was built, relative or absolute,
                    // and the entry name mirrors it.
                    out.putNextEntry(new ZipEntry(filesToZip[i].getPath()));
				}else{
                    out.putNextEntry(new ZipEntry(filesToZip[i].getName()));
				}
				int len;
				while ((len = in.read(buffer)) > 0)
				{
					out.write(buffer, 0, len);
				}

				//Complete the entry
				out.closeEntry();
				} finally {
					in.close();
				}
			}
					
								
		}finally {
	    	//Complete the ZIP file
	    	out.close();
		}
	}
	
	
	
	/**
	 * @param filesToZip
	 * @param arquivoCompac
	 */
	public static void compactar(File[] filesToZip, File arquivoCompac) throws IOException{
		// Default compression level, with full paths as entry names.
		compactar(filesToZip, arquivoCompac, Deflater.DEFAULT_COMPRESSION, true); 
	}	


    /**
     * @param filesToZip
     * @param arquivoCompac
     */
    public static void compactarSoNomeArquivo(File[] filesToZip, File arquivoCompac) throws IOException{
            // Default compression level, with bare file names as entry names.
            compactar(filesToZip, arquivoCompac, Deflater.DEFAULT_COMPRESSION, false);
    }


	/**
	 * @param buf
	 * @param fos
	 */


	public static void compactarStream(byte[] buf, OutputStream fos) throws IOException{
	  // Supplies a fixed entry name when the caller gives none.
	  compactarStream(buf,fos, "atualizacao.txt");

	}
	 /**
	 * @param buf
	 * @param fos
	 * @param nomeArquivo
	 */


	public static void compactarStream(byte[] buf, OutputStream fos, String nomeArquivo) throws IOException{
		byte[] buffer = new byte[18024];
  
	  
	  //create object of FileOutputStream
			ByteArrayInputStream in = new ByteArrayInputStream(buf);

			

			// Wraps the caller's stream directly; closing out at the end also closes fos, so
			// nothing more can be written to it afterwards.
			ZipOutputStream out = new ZipOutputStream(fos);
			out.setLevel(Deflater.DEFAULT_COMPRESSION);
				

					// Exactly one entry holds the whole array; an empty array still produces an
					// entry, of length zero.
					out.putNextEntry(new ZipEntry(nomeArquivo));
					int len;
					while ((len = in.read(buffer)) > 0)
					{
						out.write(buffer, 0, len);
					}
	
					//Complete the entry
					out.closeEntry();
					in.close();
					out.close();
	}
  
	  	

	/**
	 * @param texto
	 * @param fos
	 */


	public static void compactarStream(String texto, OutputStream fos) throws IOException{
	  // getBytes uses the platform default charset, so the stored bytes, and what
	  // descompactarStream later returns, depend on the JVM's encoding setting.
		compactarStream(texto.getBytes(), fos);
	}
	
	
	/**
	 * @param arquivoCompactado
	 * @return conteúdo da última entrada do zip.
	 */
	public static byte[] descompactarStream(InputStream arquivoCompactado) throws FileNotFoundException, IOException{
		
		 
		ZipInputStream zis;
		ZipEntry entrada = null;
		
		// Reading goes through this buffered wrapper around the caller's stream; closing zis and
		// bis at the end also closes arquivoCompactado.
		BufferedInputStream bis = new BufferedInputStream(arquivoCompactado, BUFFER);
			BufferedOutputStream dest = null;

			ByteArrayOutputStream fos = null;
			zis = new ZipInputStream(bis);
			// Each entry is read in full into a fresh buffer that replaces the previous one, so
			// after the loop fos holds the last entry. With no entries, as for an empty archive or
			// a stream that is not a zip, ZipException is thrown.
			while ((entrada = zis.getNextEntry()) != null)
			{
				int bytesLidos = 0;
				byte[] dados = new byte[BUFFER];

				fos = new ByteArrayOutputStream();
				dest = new BufferedOutputStream(fos, BUFFER);


				// read returns -1 at the end of the current entry, not of the whole archive, and
				// the outer loop then moves to the next entry.
				while( (bytesLidos = zis.read(dados, 0, BUFFER)) != -1)
					{
						
						dest.write(dados, 0, bytesLidos);
					}

					dest.flush();
					dest.close();
					fos.close();
				

			}
			zis.close();
			bis.close();
			if (fos == null) {
				throw new ZipException("Nenhuma entrada no arquivo compactado");
			}
			
			return fos.toByteArray();
	}

	
	
	/**
	 * @param arquivoCompac
	 * @param diretorio
	 * @return
	 */
	public static String[] descompactarMultiplos(File arquivoCompac, File diretorio) throws IOException {
		//Open Zip file for reading
		ZipFile zipFile = new ZipFile(arquivoCompac, ZipFile.OPEN_READ);
		try {
			//Create an enumeration of the entries in the zip file
			Enumeration zipFileEntries = zipFile.entries();
			StringBuilder sb_nomeArquivo = new StringBuilder();
			//Process each entry
			while (zipFileEntries.hasMoreElements()){
				
					
				//grab a zip file entry
				ZipEntry entry = (ZipEntry) zipFileEntries.nextElement();
				String currentEntry = entry.getName();
				// Names are joined with a ';' after each one and split again below, so a name that
				// itself contains ';' comes back as several pieces.
				sb_nomeArquivo.append(currentEntry.concat(";"));
				//				grab file's parent directory structure
				File destFile = new File(diretorio, currentEntry);

				// impede que entradas com "../" gravem fora do diretório de destino
				if (!destFile.getCanonicalPath().startsWith(diretorio.getCanonicalPath() + File.separator)) {
					// This exception is caught below and turned into a null result, so the caller
					// never sees it. The check compares canonical paths, which resolve '..' and
					// links. The separator is appended so that a sibling folder such as out2
					// cannot pass as out, and an entry that resolves to the directory itself fails
					// as well.
					throw new IOException("Entrada inválida no arquivo compactado: " + currentEntry);
				}

				//get the parent directory of the file.
				File destinationParent = destFile.getParentFile();


				//create the parent directory structure if needed
				destinationParent.mkdirs();

				// Directory entries only get their parent created; the directory itself appears
				// when a file inside it is written, since mkdirs runs for that file's parent.
				if (!entry.isDirectory()){
					BufferedInputStream is = new BufferedInputStream(zipFile.getInputStream(entry));
					int currentByte;
					//establish buffer for writing file
					byte data[] = new byte[BUFFER];

					//write the current file to the destination
					FileOutputStream fos = new FileOutputStream(destFile);
					BufferedOutputStream dest = new BufferedOutputStream(fos, BUFFER);
					try {
					//read from the current archive and write to the destination
					while ((currentByte = is.read(data, 0, BUFFER)) != -1)
						dest.write(data, 0, currentByte);
					dest.flush();
					} finally {
						//close the current destination file.
						dest.close();
						is.close();
					}
				}
			}
			// split drops the trailing empty piece after the last ';', so an archive with entries
			// a and b gives exactly two names.
			return sb_nomeArquivo.toString().split(";");
		}catch(IOException ioe){
			
			// Any IOException in the loop, including the rejected-entry case, is printed and
			// turned into a null result; the finally still closes the zip file.
			ioe.printStackTrace();
			return null;
		}finally {
			//close the Zip file
			  
			if (zipFile != null) zipFile.close();
		}
	}


	/**
	 * @param arquivoCompac
	 * @param diretorio
	 * @return 
	 */
	public static String descompactar(File arquivoCompac, File diretorio) throws IOException {
		String[] nomeArquivos = descompactarMultiplos(arquivoCompac, diretorio);
		if (nomeArquivos != null){
			// Returns the first name in the archive's own entry order; every entry has still been
			// extracted.
			return nomeArquivos[0];
		}else{
			return null;
		}
	}
	
	
	/**
	 * Compacta a lista de arquivos fornecidos (utilizando zip) no stream informado.
	 * 
	 * @param outputStream - stream de destino do zip
	 * @param arquivos - arquivos que serão compactados
	 * @param needCompress - se true, as entradas são comprimidas (DEFLATED); senão, apenas armazenadas (STORED)
	 * @param compressionLevel - nível de compressão
	 * @return o próprio stream informado. 
	 * @throws IOException
	 */	
	public static OutputStream compactar(OutputStream outputStream, File[] arquivos, boolean needCompress, int compressionLevel) throws IOException {
		NullOutputStream baos = null;
		ZipOutputStream zipOut = null;
	    
		// Entries go to the caller's stream through this wrapper. The finally closes it, which
		// also closes outputStream, so the stream returned below is already closed.
		ZipOutputStream zipOutReal = new ZipOutputStream(outputStream);
	    try {
            for (File arquivo : arquivos) {
                // adiciona um novo arquivo dentro do zip
                ZipEntry zipEntry = new ZipEntry(arquivo.getName());
                // For compressed entries, the content is first written through a separate
                // ZipOutputStream over a NullOutputStream; a new pair is created for every file,
                // and the previous pair is closed.
                if (needCompress) {
                    if (zipOut != null) zipOut.close();
                    baos = new NullOutputStream();
                    zipOut = new ZipOutputStream(baos);
                }
                // obtém os bytes a partir do arquivo
                byte[] content = Util.getBytesFromFile(arquivo);
                if (needCompress) {
                    zipOut.setMethod(needCompress ? ZipOutputStream.DEFLATED : ZipOutputStream.STORED);
                    zipOut.setLevel(compressionLevel);
                    zipOut.putNextEntry(zipEntry);
                    zipOut.write(content);
                    zipOut.closeEntry();
                } else {
                    // STORED entries must carry the CRC-32, size and compressed size before
                    // putNextEntry, or ZipOutputStream throws ZipException. For stored data, the
                    // compressed size equals the raw length.
                    CRC32 crc = new CRC32();
                    crc.update(content);
                    zipEntry.setCrc(crc.getValue());
                    zipEntry.setCompressedSize(content.length);
                    zipEntry.setSize(content.length);
                }
                // Method and level take effect on the entry that follows, so they are set again
                // before every putNextEntry.
                zipOutReal.setMethod(needCompress ? ZipOutputStream.DEFLATED : ZipOutputStream.STORED);
                zipOutReal.setLevel(compressionLevel);
                zipOutReal.putNextEntry(zipEntry);
                zipOutReal.write(content);
                zipOutReal.closeEntry();
			}
	        return outputStream;
		} finally {
			if (zipOut != null) {
				zipOut.finish();
				zipOut.close();
			}
			if (zipOutReal != null) {
				zipOutReal.finish();
				zipOutReal.close();
			}
			if (baos != null) {
				baos.close();
			}
		}
	}
	
}
