package app.core;

public final class Retry {

    private Retry() {}

    /** One attempt: turns the input into a result. */
    public interface RetryOperation<TInput, TResult> {
        TResult apply(TInput input);
    }

    /** Returns null when the result is a success, else the input for the next attempt. */
    public interface RetryCondition<TInput, TResult> {
        TInput shouldRetry(TInput input, TResult result);
    }

    /**
     * Repeatedly executes the specified [operation] until the specified [shouldRetry] signifies
     * that the operation should not be run again or until success. At most [maxExecutions] attempts
     * will be made, but always at least one. If no executions succeed, the result of the last attempt
     * is returned from this function.
     * The first execution receives [input]; every later execution receives the value returned
     * by the previous invocation of the [shouldRetry] block.
     * @param maxExecutions The maximum number of executions to attempt
     * @param input The input passed to the first execution
     * @param operation A function executed to produce the result of each execution
     * @param shouldRetry A block of code which, given the input and the output,
     *   returns null if the operation was successful and another input to pass into
     *   a newly executed operation in the case of failure
     * @return The result of the first successful operation or the last failed attempt
     */
    public static <TInput, TResult, TException extends Throwable>
    TResult retry(
            int maxExecutions,
            TInput input,
            RetryOperation<TInput, TResult> operation,
            RetryCondition<TInput, TResult> shouldRetry
    ) {
        TInput currentInput = input;

        // A non-positive maxExecutions still runs the operation once and never calls shouldRetry.
        if (maxExecutions < 1) {
            return operation.apply(currentInput);
        }

        int leftToTry = maxExecutions;
        TResult currentResult = null;

        // With maxExecutions 3 and shouldRetry never returning null, three attempts run and the
        // third result is returned.
        do {
            currentResult = operation.apply(currentInput);
            // Null ends the loop; any other value becomes the next attempt's input.
            currentInput = shouldRetry.shouldRetry(currentInput, currentResult);

            leftToTry--;
        } while (currentInput != null && leftToTry >= 1);

        return currentResult;
    }
}
