/*
 * Contract to begin a session from a token and to end it.
 */
package sk.tortalor.bcd.data.network;

public interface Connector {
    public void login(String token);

    public void logout();
}
