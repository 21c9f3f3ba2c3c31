/*
 * Offers verify and verifyNotNull checks that throw Guava's unchecked VerifyException when a
 * condition is false or a reference is null. An optional message is built by LenientFormatter from
 * a template and arguments, and only on failure; the passing path just returns. Fixed-arity
 * overloads sit beside the varargs form: one or two char, int, long or Object arguments, or three
 * or four Objects. Typical calls therefore create no argument array and box no char, int or long
 * argument unless the check fails.
 */
package app.core;

import com.google.common.base.VerifyException;

public final class Verifier {
    /**
     * Private, so the class serves only as a holder of static methods.
     */
    private Verifier() {
    }

    /**
     * Throws a VerifyException with no message when expression is false.
     */
    public static void verify(boolean expression) {
        if (!expression) {
            throw new VerifyException();
        }
    }

    /**
     * Returns reference unchanged so the check can wrap an expression inline; null throws with a
     * fixed default message.
     */
    public static <T> T verifyNotNull(T reference) {
        return verifyNotNull(reference, "expected a non-null reference");
    }

    /**
     * The general form: Java builds the varargs array at every call, even when expression is true,
     * which the fixed-arity overloads below avoid.
     */
    public static void verify(boolean expression, String errorMessageTemplate,
                              Object... errorMessageArgs) {
        if (!expression) {
            throw new VerifyException(
                    LenientFormatter.lenientFormat(errorMessageTemplate, errorMessageArgs));
        }
    }

    /**
     * Returns reference when it is non-null; otherwise throws with the template formatted against
     * the arguments.
     */
    public static <T> T verifyNotNull(
            T reference, String errorMessageTemplate, Object... errorMessageArgs) {
        if (reference == null) {
            throw new VerifyException(
                    LenientFormatter.lenientFormat(errorMessageTemplate, errorMessageArgs));
        }
        return reference;
    }

    /**
     * From here on each overload names its condition b and passes p1 (and p2) to LenientFormatter
     * only inside the failure branch, so a char, int or long argument stays unboxed until then.
     */
    public static void verify(
            boolean b, String errorMessageTemplate, char p1) {
        if (!b) {
            throw new VerifyException(LenientFormatter.lenientFormat(errorMessageTemplate, p1));
        }
    }

    public static void verify(
            boolean b, String errorMessageTemplate, int p1) {
        if (!b) {
            throw new VerifyException(LenientFormatter.lenientFormat(errorMessageTemplate, p1));
        }
    }

    public static void verify(
            boolean b, String errorMessageTemplate, long p1) {
        if (!b) {
            throw new VerifyException(LenientFormatter.lenientFormat(errorMessageTemplate, p1));
        }
    }

    public static void verify(
            boolean b, String errorMessageTemplate, Object p1) {
        if (!b) {
            throw new VerifyException(LenientFormatter.lenientFormat(errorMessageTemplate, p1));
        }
    }

    /**
     * The two-argument overloads cover every pairing of char, int, long or Object for p1 with the
     * same four types for p2, sixteen in all.
     */
    public static void verify(
            boolean b, String errorMessageTemplate, char p1, char p2) {
        if (!b) {
            throw new VerifyException(
                    LenientFormatter.lenientFormat(errorMessageTemplate, p1, p2));
        }
    }

    public static void verify(
            boolean b, String errorMessageTemplate, int p1, char p2) {
        if (!b) {
            throw new VerifyException(
                    LenientFormatter.lenientFormat(errorMessageTemplate, p1, p2));
        }
    }

    public static void verify(
            boolean b, String errorMessageTemplate, long p1, char p2) {
        if (!b) {
            throw new VerifyException(
                    LenientFormatter.lenientFormat(errorMessageTemplate, p1, p2));
        }
    }

    public static void verify(
            boolean b, String errorMessageTemplate, Object p1, char p2) {
        if (!b) {
            throw new VerifyException(
                    LenientFormatter.lenientFormat(errorMessageTemplate, p1, p2));
        }
    }

    public static void verify(
            boolean b, String errorMessageTemplate, char p1, int p2) {
        if (!b) {
            throw new VerifyException(
                    LenientFormatter.lenientFormat(errorMessageTemplate, p1, p2));
        }
    }

    public static void verify(
            boolean b, String errorMessageTemplate, int p1, int p2) {
        if (!b) {
            throw new VerifyException(
                    LenientFormatter.lenientFormat(errorMessageTemplate, p1, p2));
        }
    }

    public static void verify(
            boolean b, String errorMessageTemplate, long p1, int p2) {
        if (!b) {
            throw new VerifyException(
                    LenientFormatter.lenientFormat(errorMessageTemplate, p1, p2));
        }
    }

    public static void verify(
            boolean b, String errorMessageTemplate, Object p1, int p2) {
        if (!b) {
            throw new VerifyException(
                    LenientFormatter.lenientFormat(errorMessageTemplate, p1, p2));
        }
    }

    public static void verify(
            boolean b, String errorMessageTemplate, char p1, long p2) {
        if (!b) {
            throw new VerifyException(
                    LenientFormatter.lenientFormat(errorMessageTemplate, p1, p2));
        }
    }

    /**
     * A call such as verify(ok, template, 3, 7L) resolves to this int, long overload without
     * boxing either value.
     */
    public static void verify(
            boolean b, String errorMessageTemplate, int p1, long p2) {
        if (!b) {
            throw new VerifyException(
                    LenientFormatter.lenientFormat(errorMessageTemplate, p1, p2));
        }
    }

    public static void verify(
            boolean b, String errorMessageTemplate, long p1, long p2) {
        if (!b) {
            throw new VerifyException(
                    LenientFormatter.lenientFormat(errorMessageTemplate, p1, p2));
        }
    }

    public static void verify(
            boolean b, String errorMessageTemplate, Object p1, long p2) {
        if (!b) {
            throw new VerifyException(
                    LenientFormatter.lenientFormat(errorMessageTemplate, p1, p2));
        }
    }

    public static void verify(
            boolean b, String errorMessageTemplate, char p1, Object p2) {
        if (!b) {
            throw new VerifyException(
                    LenientFormatter.lenientFormat(errorMessageTemplate, p1, p2));
        }
    }

    public static void verify(
            boolean b, String errorMessageTemplate, int p1, Object p2) {
        if (!b) {
            throw new VerifyException(
                    LenientFormatter.lenientFormat(errorMessageTemplate, p1, p2));
        }
    }

    public static void verify(
            boolean b, String errorMessageTemplate, long p1, Object p2) {
        if (!b) {
            throw new VerifyException(
                    LenientFormatter.lenientFormat(errorMessageTemplate, p1, p2));
        }
    }

    /**
     * Primitives with no exact match, such as a double, are boxed at the call to reach the Object
     * parameters.
     */
    public static void verify(
            boolean b,
            String errorMessageTemplate,
            Object p1,
            Object p2) {
        if (!b) {
            throw new VerifyException(
                    LenientFormatter.lenientFormat(errorMessageTemplate, p1, p2));
        }
    }

    /**
     * Three and four arguments are offered only as Objects, so primitives passed here are boxed at
     * every call, pass or fail.
     */
    public static void verify(
            boolean b,
            String errorMessageTemplate,
            Object p1,
            Object p2,
            Object p3) {
        if (!b) {
            throw new VerifyException(
                    LenientFormatter.lenientFormat(errorMessageTemplate, p1, p2, p3));
        }
    }

    /**
     * Beyond four arguments, callers fall back to the varargs verify.
     */
    public static void verify(
            boolean b,
            String errorMessageTemplate,
            Object p1,
            Object p2,
            Object p3,
            Object p4) {
        if (!b) {
            throw new VerifyException(
                    LenientFormatter.lenientFormat(errorMessageTemplate, p1, p2, p3, p4));
        }
    }

}
