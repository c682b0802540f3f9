/*
 * Empty marker interface that bounds the entity type of IRepository.
 */
package ir.jaltario.app.domain.lib

interface IEntity
