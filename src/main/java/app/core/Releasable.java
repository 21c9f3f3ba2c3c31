package app.core;

/*
 * 
 * Implemented by objects that hold resources which must be released.
 * 
 * */
public interface Releasable {
	/*
	 * 
	 * release any resource owned by current entity
	 * */
	void dispose();
}
