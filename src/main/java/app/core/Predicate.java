package app.core;

/**
 * Tests an untyped Object; implementations must cast the argument themselves.
 */
public interface  Predicate {

    /**
     * 如果输入参数 t 符合 Predicate 的条件，需要返回 true，不符合则返回 false，外部可根据此结果实现自己的逻辑。
     *
     * @param t the input parameter
     * @return true 表示给定的输入参数满足条件
     */
    boolean test(Object t);

}
