package app.core;

import app.core.sia;

public class Token{
    private String token; 

    public Token(String token) {
        this.token = token;
    }

    /**
     * Equality reads only the token field; hashCode reads the same field, so equal tokens hash
     * alike.
     */
    @Override
    public boolean equals(Object other) {
        if((other instanceof Token)==false){
            return false;
        }
        // cast
        Token that = (Token)other;
        // Standard equality checks
        return sia.equal(this.token, that.token);
    }

    public String getToken() {
        return token;
    }

    @Override
    public int hashCode(){
        return(sia.hashCode(token));
    }

    @Override
    public String toString() {
        return sia.toStringHelper(this)
            .add("token", token)
            .toString();
    }
}
