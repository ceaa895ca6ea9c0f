/*
 * Exercises the CadastroBaseManager operations (include, find by id, change, delete and list all)
 * through ClienteManager against the "testes" persistence unit. Each test first wipes the Cliente
 * table and then calls the manager through Container's proxy. Every call therefore runs in its own
 * transaction and leaves the EntityManager cleared. The assertions then read the database directly
 * with em to see what was really written. The last test checks ManagerFactory's JNDI lookup
 * through the same Container.
 */
package br.com.mivalin.biblioteca.manager;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import br.com.mivalin.biblioteca.excecao.AlteracaoException;
import br.com.mivalin.biblioteca.excecao.ExclusaoException;
import br.com.mivalin.biblioteca.excecao.InclusaoException;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

public class CadastroBaseManagerTest {

	/**
	 * Created once before all tests and closed after them; each test gets a fresh EntityManager
	 * from it in iniciar.
	 */
	private static EntityManagerFactory fabrica;
	/**
	 * The same instance is handed to the manager and used by the assertions.
	 */
	private EntityManager em;
	private CadastroBaseManager<Cliente, ClienteModelo> manager;

	@BeforeAll
	static void abrir() {
		fabrica = Persistence.createEntityManagerFactory("testes");
	}

	@AfterAll
	static void fechar() {
		fabrica.close();
	}

	@BeforeEach
	@SuppressWarnings("unchecked")
	void iniciar() throws Exception {
		em = fabrica.createEntityManager();
		em.getTransaction().begin();
		// The bulk delete runs in its own committed transaction, so each test starts from an empty
		// table whatever order the tests run in.
		em.createQuery("DELETE FROM Cliente").executeUpdate();
		em.getTransaction().commit();
		// The raw CadastroBaseManager type is needed because a class literal cannot carry generic
		// arguments, hence the unchecked suppression.
		manager = Container.gerenciar(new ClienteManager(), em, CadastroBaseManager.class);
	}

	/**
	 * Builds a model with a null id and includes it; the manager is expected to write the
	 * generated id back into that same model.
	 */
	private ClienteModelo incluir(String nome) throws Exception {
		ClienteModelo modelo = new ClienteModelo(null, nome);
		manager.incluir(modelo);
		return modelo;
	}

	@Test
	public void incluiEPesquisaPorId() throws Exception {
		ClienteModelo modelo = incluir("Ana");
		assertNotNull(modelo.getId());
		// em.find reaches the database because the proxy cleared the persistence context after the
		// commit.
		assertEquals("Ana", em.find(Cliente.class, modelo.getId()).getNome());
		assertEquals("Ana", manager.pesquisarId(modelo.getId()).getNome());
		// An id 100 above the one just created is taken as absent, and pesquisarId is expected to
		// return null rather than throw.
		assertNull(manager.pesquisarId(modelo.getId() + 100));
		// Including a model that already has an id is rejected with InclusaoException.
		assertThrows(InclusaoException.class, () -> manager.incluir(new ClienteModelo(5L, "Com id")));
	}

	@Test
	public void alteraEExclui() throws Exception {
		ClienteModelo modelo = incluir("Bruno");
		manager.alterar(new ClienteModelo(modelo.getId(), "Bruno Alterado"));
		assertEquals("Bruno Alterado", em.find(Cliente.class, modelo.getId()).getNome());
		// alterar likewise requires an id. Further down, excluir fails with ExclusaoException when
		// the row is already gone.
		assertThrows(AlteracaoException.class, () -> manager.alterar(new ClienteModelo(null, "Sem id")));

		manager.excluir(modelo);
		assertNull(em.find(Cliente.class, modelo.getId()));
		assertThrows(ExclusaoException.class, () -> manager.excluir(modelo));
	}

	@Test
	public void pesquisaTodos() throws Exception {
		incluir("Carla");
		incluir("Davi");
		Paginacao<ClienteModelo> paginacao = manager.pesquisarTodos();
		// Total is compared with a COUNT query, and quantidade with the two rows this test
		// included.
		long linhas = em.createQuery("SELECT COUNT(c) FROM Cliente c", Long.class).getSingleResult();
		assertEquals(0, paginacao.getInicio());
		assertEquals(linhas, paginacao.getTotal());
		assertEquals(2, paginacao.getQuantidade());
		// Index 1 holding Davi means the list comes back in insertion order here.
		assertEquals("Davi", paginacao.getLista().get(1).getNome());
	}

	@Test
	public void managerFactoryBuscaPorJndi() {
		// Makes a new InitialContext use Container.getInitialContext, so lookups read the JNDI
		// map; the property stays set for the rest of the run.
		System.setProperty("java.naming.factory.initial", Container.class.getName());
		ClienteManager bean = new ClienteManager();
		Container.JNDI.put("java:module/ClienteManager", bean);
		assertSame(bean, ManagerFactory.get(ClienteManager.class));
		// No bean is registered for String, so the lookup fails and ManagerFactory is expected to
		// return null.
		assertNull(ManagerFactory.get(String.class));
	}
}
