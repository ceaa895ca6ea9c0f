/*
 * Empty abstract subclass of BaseEntity that adds no members.
 */
package br.com.mivalin.biblioteca.entity;

public abstract class ConsultaBaseEntity extends BaseEntity {

}
