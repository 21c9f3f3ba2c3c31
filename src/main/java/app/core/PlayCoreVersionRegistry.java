/*
 * Holds one static map of version entries. Each getVersions call stores the java entry and returns
 * the shared map itself, so all callers see, and can change, the same instance.
 */
package app.core;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

public abstract class PlayCoreVersionRegistry {
    private static final Map versions;

    static {
        new HashSet(Arrays.asList("native", "unity"));
        versions = new HashMap();
        new TaggedLogger("PlayCoreVersion");
    }

    // Records the Java platform version before handing out the map
    public static synchronized Map getVersions()
    {
        Map versions = PlayCoreVersionRegistry.versions;
        versions.put("java", 20002);
        return versions;
    }

}
