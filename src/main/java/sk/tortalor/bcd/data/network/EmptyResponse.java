package sk.tortalor.bcd.data.network;

/*
 * Null object for cases when response is empty.
 */
public class EmptyResponse {
}
