/*
 * Empty abstract root type that both entity base classes extend.
 */
package br.com.mivalin.biblioteca.entity;

public abstract class BaseEntity {

}
