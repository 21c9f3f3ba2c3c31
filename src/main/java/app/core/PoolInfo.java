/*
 * Reports a pool's element size, capacity, page size and free count as plain ints.
 */
package app.core;

public interface PoolInfo {

    public int elementSize();


    public int maxNumElements();

    public int pageSize();

    public int numAvailable();

}
