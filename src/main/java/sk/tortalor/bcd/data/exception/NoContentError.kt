/*
 * Defines an unchecked exception that carries no message or cause.
 */
package sk.tortalor.bcd.data.exception

class NoContentError : RuntimeException()
