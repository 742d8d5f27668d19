/*
 * Unchecked exception that carries an optional message and cause. Callers need no throws clause,
 * and create(message, cause) is a factory form of the two-argument constructor.
 */
package com.pribero.playlive.game;

public class CmdConvertException extends RuntimeException{
    private static final long serialVersionUID = -1225461997501724800L;

    public CmdConvertException() {
        super();
    }

    public CmdConvertException(String message) {
        super(message);
    }

    public CmdConvertException(String message, Throwable cause) {
        super(message, cause);
    }
    public static CmdConvertException create(String message, Throwable cause){
        return new CmdConvertException(message,cause);
    }
}
