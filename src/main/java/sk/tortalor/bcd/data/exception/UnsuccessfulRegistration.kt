package sk.tortalor.bcd.data.exception

/**
 * This exception will be thrown in case the registration was not successful
 */
class UnsuccessfulRegistration : RuntimeException()
