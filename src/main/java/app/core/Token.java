/*
 * Wraps a single string as a value object whose equality, hash and string form depend only on that
 * string, with a null string allowed.
 */
package app.core;

import com.google.android.gms.common.internal.Objects;

public class Token{
    private String token; 

    public Token(String token) {
        this.token = token;
    }

    @Override
    public boolean equals(Object other) {
        // Also rejects null, so equals(null) is false, while two tokens that both hold null
        // strings count as equal.
        if((other instanceof Token)==false){
            return false;
        }
        // cast
        Token that = (Token)other;
        // Standard equality checks
        return Objects.equal(this.token, that.token);
    }

    public String getToken() {
        return token;
    }

    @Override
    public int hashCode(){
        return(Objects.hashCode(token));
    }

    @Override
    public String toString() {
        return Objects.toStringHelper(this)
            .add("token", token)
            .toString();
    }
}
