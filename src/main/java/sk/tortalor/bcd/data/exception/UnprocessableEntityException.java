/*
 * Unchecked exception holding an OkHttp response body; textRespond reads it with string, which
 * consumes the body, so call it once.
 */
package sk.tortalor.bcd.data.exception;

import java.io.IOException;

import okhttp3.ResponseBody;

public class UnprocessableEntityException extends RuntimeException {
    ResponseBody respond;
    public UnprocessableEntityException(ResponseBody respond){
        super();
        this.respond = respond;
    }

    public String textRespond() throws IOException {
        return respond.string();
    }
}
