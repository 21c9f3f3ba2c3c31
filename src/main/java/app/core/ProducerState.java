package app.core;

/**
 * Producer state with request counting.
 */
public interface ProducerState {

    /**
     * Enter emission loop.
     * @return boolean indicating entry
     */
    boolean enter();
    /**
     * Leave emission loop.
     * @param missed missed count
     * @return int leaving value
     */
    int leave(int missed);
    /**
     * Count produced.
     * @param produced produced count
     */
    long produced(long produced);
    /**
     * Accept terminal signals.
     * @return boolean accept
     */
    boolean accept(Subscriber2 observer, Object term);
    /**
     * Count requested.
     */
    long requested();
    /**
     * Error of the producer.
     */
    Throwable error();
    /**
     * Has producer stopped.
     */
    boolean cancelled();
    /**
     * Is producer finished.
     */
    boolean done();

}
