/*
 * Singleton state object; its only behavior is reporting itself as "Active".
 */
package app.core;

final class ActiveState implements State2 {
    
    public static final ActiveState INSTANCE;
    
    static {
        INSTANCE = new ActiveState();
    }

    private ActiveState() {}
    
    @Override
    public String toString() {
        return "Active";
    }
}
