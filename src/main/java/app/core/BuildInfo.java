/*
 * Holds build metadata as compile-time constants plus thirteen string values that are each rebuilt
 * from a table of ints when the class is initialized. The boolean, int and literal String
 * constants are constant expressions, so javac copies their values into every class that reads
 * them, and changing one means recompiling those readers too. Each remaining field is set by
 * creating a throwaway anonymous object and calling its toString once; only the returned String is
 * kept. All of them run in declaration order during class initialization, and none reads another.
 */
package app.core;

public final class BuildInfo {
  /**
   * Because DEBUG is a constant false, javac may leave out any block guarded by it in callers, so
   * flipping it has no effect on readers until they are recompiled.
   */
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.example.thermo.app";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "thermo";
  public static final int VERSION_CODE = 331;
  public static final String VERSION_NAME = "6.7.2";
  /**
   * Unlike the fields above, this and the following strings are not constant expressions, so
   * reading any one of them triggers initialization of BuildInfo, which builds all thirteen
   * strings at that moment.
   */
  public static final String app_url_play_store = new Object() {
        int seed;
        @Override
        public String toString() {
          seed = 1013480445;
          // Each element shifts an int right without sign extension, and the (byte) cast keeps
          // only the low 8 bits of that result; with a shift of 0x12 (18), for example, bits 18
          // through 25 of the int become the byte and every other bit is dropped. This table has
          // 45 elements, one per output byte.
          byte[] bytes = new byte[]{
            (byte) (-576674586 >>> 0x12), (byte) (-300462741 >>> 0xC), (byte) (-545989862 >>> 0x10), (byte) (1308965179 >>> 0x15),
            (byte) (1625856751 >>> 0x12), (byte) (916552610 >>> 0xB), (byte) (801742505 >>> 0x18), (byte) (106342155 >>> 0x4),
            (byte) (1694152234 >>> 0x7), (byte) (1489188360 >>> 0x11), (byte) (-269028712 >>> 0x9), (byte) (-1442463685 >>> 0xD),
            (byte) (-30041027 >>> 0xA), (byte) (968725040 >>> 0x12), (byte) (935250607 >>> 0x17), (byte) (-1438539906 >>> 0xA),
            (byte) (-456288464 >>> 0xD), (byte) (1271050927 >>> 0x7), (byte) (1584492887 >>> 0xB), (byte) (-1578585716 >>> 0x7),
            (byte) (-287586833 >>> 0xE), (byte) (-1285853795 >>> 0x8), (byte) (-780724322 >>> 0x7), (byte) (120702959 >>> 0x14),
            (byte) (701707465 >>> 0x12), (byte) (-1060446441 >>> 0x9), (byte) (-1617127369 >>> 0xE), (byte) (1449483383 >>> 0x10),
            (byte) (2080318196 >>> 0x4), (byte) (-47150657 >>> 0xF), (byte) (576773175 >>> 0x6), (byte) (590224310 >>> 0xD),
            (byte) (-1348473242 >>> 0x5), (byte) (-994056390 >>> 0x12), (byte) (322060889 >>> 0xF), (byte) (-1978490165 >>> 0x1),
            (byte) (-151805827 >>> 0xB), (byte) (-888326479 >>> 0x13), (byte) (363178363 >>> 0x12), (byte) (1064101245 >>> 0x10),
            (byte) (693579833 >>> 0xC), (byte) (600736753 >>> 0x4), (byte) (-1914268385 >>> 0xC), (byte) (480658815 >>> 0xC),
            (byte) (1013480445 >>> 0x9)};
          // new String(byte[]) decodes with the platform default charset, UTF-8 on Android, so any
          // byte at or above 0x80 is read as part of a multi-byte sequence or replaced, and the
          // char count can differ from the byte count.
          return new String(bytes);
        }
      }.toString();
  /**
   * Built the same way from a 20-element table; every operand is a literal, so the result is fixed
   * once the class has been initialized.
   */
  public static final String auth_handoff = new Object() {
        int seed;
        @Override
        public String toString() {
          seed = -1578585332;
          // Changing one operand or one shift here changes only the byte at that position in the
          // result.
          byte[] bytes = new byte[]{
            (byte) (-591616794 >>> 0x12), (byte) (-300540565 >>> 0xC), (byte) (-545924326 >>> 0x10), (byte) (1317353787 >>> 0x15),
            (byte) (1637915375 >>> 0x12), (byte) (916552610 >>> 0xB), (byte) (1690934953 >>> 0x18), (byte) (106341979 >>> 0x4),
            (byte) (1694153514 >>> 0x7), (byte) (1490236936 >>> 0x11), (byte) (-269039976 >>> 0x9), (byte) (-1442013125 >>> 0xD),
            (byte) (-30100419 >>> 0xA), (byte) (966890032 >>> 0x12), (byte) (817810095 >>> 0x17), (byte) (-1438532738 >>> 0xA),
            (byte) (-456354000 >>> 0xD), (byte) (1271052207 >>> 0x7), (byte) (1584607575 >>> 0xB), (byte) (-1578585332 >>> 0x7)};
          return new String(bytes);
        }
      }.toString();
  /**
   * Also a 20-element table decoded with the default charset; it is built independently of
   * auth_handoff even where the two tables agree element by element.
   */
  public static final String auth_sharing = new Object() {
        int seed;
        @Override
        public String toString() {
          seed = -1578585204;
          byte[] bytes = new byte[]{
            (byte) (-591616794 >>> 0x12), (byte) (-300540565 >>> 0xC), (byte) (-545924326 >>> 0x10), (byte) (1317353787 >>> 0x15),
            (byte) (1637915375 >>> 0x12), (byte) (916552610 >>> 0xB), (byte) (1690934953 >>> 0x18), (byte) (106341979 >>> 0x4),
            (byte) (1694153514 >>> 0x7), (byte) (1490236936 >>> 0x11), (byte) (-269039976 >>> 0x9), (byte) (-1442013125 >>> 0xD),
            (byte) (-30100419 >>> 0xA), (byte) (969773616 >>> 0x12), (byte) (876530351 >>> 0x17), (byte) (-1438546050 >>> 0xA),
            (byte) (-456239312 >>> 0xD), (byte) (1271051439 >>> 0x7), (byte) (1584623959 >>> 0xB), (byte) (-1578585204 >>> 0x7)};
          return new String(bytes);
        }
      }.toString();
  /**
   * The longest table in the class, 72 elements, turned into a String with the same
   * shift-and-truncate rule and default charset as the others.
   */
  public static final String client_id = new Object() {
        int seed;
        @Override
        public String toString() {
          seed = -818357287;
          byte[] bytes = new byte[]{
            (byte) (-540883763 >>> 0x2), (byte) (218050656 >>> 0x16), (byte) (1911137824 >>> 0xB), (byte) (476625328 >>> 0x3),
            (byte) (-1085919098 >>> 0x8), (byte) (-488072727 >>> 0x7), (byte) (-1914488724 >>> 0x1), (byte) (-86829876 >>> 0x2),
            (byte) (1986265287 >>> 0x2), (byte) (1470570175 >>> 0xD), (byte) (115365898 >>> 0x15), (byte) (-422442464 >>> 0x15),
            (byte) (602256137 >>> 0xD), (byte) (-1261859787 >>> 0x11), (byte) (-1832080222 >>> 0xE), (byte) (2023396188 >>> 0x3),
            (byte) (1810967270 >>> 0x18), (byte) (-697699501 >>> 0x14), (byte) (1437649407 >>> 0x12), (byte) (-17549858 >>> 0x7),
            (byte) (-1556388963 >>> 0x4), (byte) (885221713 >>> 0x17), (byte) (330737326 >>> 0x4), (byte) (-692626157 >>> 0xC),
            (byte) (366122865 >>> 0x12), (byte) (241463840 >>> 0x9), (byte) (-1809704435 >>> 0x7), (byte) (-73827228 >>> 0x1),
            (byte) (812785662 >>> 0x18), (byte) (477408481 >>> 0x10), (byte) (-948934319 >>> 0x9), (byte) (-1719837887 >>> 0x6),
            (byte) (-79244559 >>> 0xC), (byte) (-912543125 >>> 0xE), (byte) (-896779904 >>> 0x8), (byte) (205791495 >>> 0x15),
            (byte) (-571040725 >>> 0x6), (byte) (-1344837975 >>> 0x5), (byte) (591083576 >>> 0x7), (byte) (-1697783581 >>> 0x11),
            (byte) (-1623925983 >>> 0xA), (byte) (-2116216030 >>> 0x3), (byte) (-722627866 >>> 0xA), (byte) (-126810148 >>> 0x11),
            (byte) (-1671670953 >>> 0x3), (byte) (1190172464 >>> 0x7), (byte) (-1405949104 >>> 0x15), (byte) (770575726 >>> 0xD),
            (byte) (-891169024 >>> 0x11), (byte) (938403537 >>> 0x9), (byte) (774873612 >>> 0x18), (byte) (1743577099 >>> 0x18),
            (byte) (-1552401416 >>> 0x13), (byte) (-1376514183 >>> 0x15), (byte) (-94090010 >>> 0x5), (byte) (-143208552 >>> 0xC),
            (byte) (748779211 >>> 0x15), (byte) (-1351322186 >>> 0x8), (byte) (1386771454 >>> 0x8), (byte) (1706444780 >>> 0x18),
            (byte) (-1013548653 >>> 0x13), (byte) (429223623 >>> 0x1), (byte) (469511943 >>> 0x16), (byte) (-1490166956 >>> 0xD),
            (byte) (834175909 >>> 0x3), (byte) (-1984771155 >>> 0x9), (byte) (-1238590582 >>> 0x6), (byte) (1464605970 >>> 0x14),
            (byte) (332240716 >>> 0x7), (byte) (648928025 >>> 0x3), (byte) (-1030898623 >>> 0xA), (byte) (-818357287 >>> 0x9)};
          return new String(bytes);
        }
      }.toString();
  /**
   * A 19-element table, produced once during class initialization like the fields around it.
   */
  public static final String heart_beat_topic = new Object() {
        int seed;
        @Override
        public String toString() {
          seed = 1165204304;
          byte[] bytes = new byte[]{
            (byte) (-576518112 >>> 0x12), (byte) (1905636938 >>> 0x12), (byte) (-1779908051 >>> 0x9), (byte) (-1370506044 >>> 0x15),
            (byte) (2110978485 >>> 0x12), (byte) (414114935 >>> 0x16), (byte) (-1240020113 >>> 0x9), (byte) (-473180086 >>> 0x6),
            (byte) (-1726151132 >>> 0xE), (byte) (394522668 >>> 0x17), (byte) (1305742989 >>> 0x5), (byte) (1291918826 >>> 0x15),
            (byte) (1869855560 >>> 0x3), (byte) (-1385267137 >>> 0x10), (byte) (-1234487161 >>> 0xB), (byte) (358401905 >>> 0xE),
            (byte) (-1890661421 >>> 0x6), (byte) (-469457766 >>> 0xD), (byte) (1165204304 >>> 0x10)};
          return new String(bytes);
        }
      }.toString();
  /**
   * Only 5 elements; as with every field here, the anonymous object exists just long enough for
   * its toString call.
   */
  public static final String https = new Object() {
        int seed;
        @Override
        public String toString() {
          seed = 1640798959;
          byte[] bytes = new byte[]{
            (byte) (-576674586 >>> 0x12), (byte) (-300462741 >>> 0xC), (byte) (-545989862 >>> 0x10), (byte) (1308965179 >>> 0x15),
            (byte) (1640798959 >>> 0x12)};
          return new String(bytes);
        }
      }.toString();
  /**
   * A 39-element table; the resulting String is stored as is, with no trimming or validation.
   */
  public static final String places_api_key = new Object() {
        int seed;
        @Override
        public String toString() {
          seed = 358984059;
          byte[] bytes = new byte[]{
            (byte) (-586898202 >>> 0x12), (byte) (-300638869 >>> 0xC), (byte) (-545596646 >>> 0x10), (byte) (1277507899 >>> 0x15),
            (byte) (1632410351 >>> 0x12), (byte) (916704162 >>> 0xB), (byte) (1103732393 >>> 0x18), (byte) (106341979 >>> 0x4),
            (byte) (1694152106 >>> 0x7), (byte) (1492071944 >>> 0x11), (byte) (-269035880 >>> 0x9), (byte) (-1441857477 >>> 0xD),
            (byte) (-30024643 >>> 0xA), (byte) (953258544 >>> 0x12), (byte) (457099951 >>> 0x17), (byte) (-1438571650 >>> 0xA),
            (byte) (-456370384 >>> 0xD), (byte) (1271044911 >>> 0x7), (byte) (1584619863 >>> 0xB), (byte) (-1578584564 >>> 0x7),
            (byte) (-287767057 >>> 0xE), (byte) (-1285868899 >>> 0x8), (byte) (-780719330 >>> 0x7), (byte) (99731439 >>> 0x14),
            (byte) (700134601 >>> 0x12), (byte) (-1060448489 >>> 0x9), (byte) (-1617897417 >>> 0xE), (byte) (1447582839 >>> 0x10),
            (byte) (2080319076 >>> 0x4), (byte) (-47576641 >>> 0xF), (byte) (576770679 >>> 0x6), (byte) (589700022 >>> 0xD),
            (byte) (-1348473594 >>> 0x5), (byte) (-978852038 >>> 0x12), (byte) (322486873 >>> 0xF), (byte) (-1978490255 >>> 0x1),
            (byte) (-151836547 >>> 0xB), (byte) (-897239375 >>> 0x13), (byte) (358984059 >>> 0x12)};
          return new String(bytes);
        }
      }.toString();
  /**
   * A 25-element table converted with the same rule; its value cannot change after class
   * initialization, since the field is final.
   */
  public static final String thermostatDevTopic = new Object() {
        int seed;
        @Override
        public String toString() {
          seed = -257336118;
          byte[] bytes = new byte[]{
            (byte) (-573372384 >>> 0x12), (byte) (1908258378 >>> 0x12), (byte) (-1779933651 >>> 0x9), (byte) (-1366311740 >>> 0x15),
            (byte) (2108881333 >>> 0x12), (byte) (485418103 >>> 0x16), (byte) (-1240047761 >>> 0x9), (byte) (-473178934 >>> 0x6),
            (byte) (-1726265820 >>> 0xE), (byte) (813953068 >>> 0x17), (byte) (1305742925 >>> 0x5), (byte) (1317084650 >>> 0x15),
            (byte) (1869855512 >>> 0x3), (byte) (-1385201601 >>> 0x10), (byte) (-1234472825 >>> 0xB), (byte) (357287793 >>> 0xE),
            (byte) (-1890662061 >>> 0x6), (byte) (-468818790 >>> 0xD), (byte) (1160747856 >>> 0x10), (byte) (-1190519484 >>> 0x6),
            (byte) (197900377 >>> 0x7), (byte) (-1483494246 >>> 0x5), (byte) (-1330250227 >>> 0x17), (byte) (1798211419 >>> 0xD),
            (byte) (-257336118 >>> 0x1)};
          return new String(bytes);
        }
      }.toString();
  /**
   * A 27-element table decoded with the platform default charset.
   */
  public static final String thermostat_bridge_topic = new Object() {
        int seed;
        @Override
        public String toString() {
          seed = 2098828729;
          byte[] bytes = new byte[]{
            (byte) (-577042400 >>> 0x12), (byte) (1909044810 >>> 0x12), (byte) (-1779900883 >>> 0x9), (byte) (-1380991804 >>> 0x15),
            (byte) (2092890549 >>> 0x12), (byte) (183428215 >>> 0x16), (byte) (-1240047761 >>> 0x9), (byte) (-473178934 >>> 0x6),
            (byte) (-1726265820 >>> 0xE), (byte) (813953068 >>> 0x17), (byte) (1305742925 >>> 0x5), (byte) (1317084650 >>> 0x15),
            (byte) (1869855512 >>> 0x3), (byte) (-1385201601 >>> 0x10), (byte) (-1234472825 >>> 0xB), (byte) (357287793 >>> 0xE),
            (byte) (-1890661677 >>> 0x6), (byte) (-469375846 >>> 0xD), (byte) (1160092496 >>> 0x10), (byte) (-1190519612 >>> 0x6),
            (byte) (197892057 >>> 0x7), (byte) (-1483493702 >>> 0x5), (byte) (-1204421107 >>> 0x17), (byte) (1798080347 >>> 0xD),
            (byte) (-257336126 >>> 0x1), (byte) (-1449596879 >>> 0x9), (byte) (2098828729 >>> 0xA)};
          return new String(bytes);
        }
      }.toString();
  /**
   * A 13-element table built the same way.
   */
  public static final String tls_topic = new Object() {
        int seed;
        @Override
        public String toString() {
          seed = 1869855640;
          byte[] bytes = new byte[]{
            (byte) (-575469536 >>> 0x12), (byte) (1910355530 >>> 0x12), (byte) (-1779898323 >>> 0x9), (byte) (-1511015228 >>> 0x15),
            (byte) (2110978485 >>> 0x12), (byte) (439280759 >>> 0x16), (byte) (-1240018065 >>> 0x9), (byte) (-473179254 >>> 0x6),
            (byte) (-1726364124 >>> 0xE), (byte) (964948012 >>> 0x17), (byte) (1305740781 >>> 0x5), (byte) (1151409642 >>> 0x15),
            (byte) (1869855640 >>> 0x3)};
          return new String(bytes);
        }
      }.toString();
  /**
   * A 37-element table; editing an element here affects only this field, because each field owns
   * its own array.
   */
  public static final String topic = new Object() {
        int seed;
        @Override
        public String toString() {
          seed = -1409924283;
          byte[] bytes = new byte[]{
            (byte) (-594343904 >>> 0x12), (byte) (1904588362 >>> 0x12), (byte) (-1779896787 >>> 0x9), (byte) (-1368408892 >>> 0x15),
            (byte) (2092890549 >>> 0x12), (byte) (489612407 >>> 0x16), (byte) (-1240018577 >>> 0x9), (byte) (-473179574 >>> 0x6),
            (byte) (-1726249436 >>> 0xE), (byte) (864284716 >>> 0x17), (byte) (1305742957 >>> 0x5), (byte) (1172381162 >>> 0x15),
            (byte) (1869855016 >>> 0x3), (byte) (-1384939457 >>> 0x10), (byte) (-1234601849 >>> 0xB), (byte) (358401905 >>> 0xE),
            (byte) (-1890657773 >>> 0x6), (byte) (-468966246 >>> 0xD), (byte) (1164221264 >>> 0x10), (byte) (-1190519868 >>> 0x6),
            (byte) (197901273 >>> 0x7), (byte) (-1483495942 >>> 0x5), (byte) (-1162478067 >>> 0x17), (byte) (1798178651 >>> 0xD),
            (byte) (-257336120 >>> 0x1), (byte) (-1449606607 >>> 0x9), (byte) (2098844089 >>> 0xA), (byte) (1173599825 >>> 0x4),
            (byte) (-799533165 >>> 0x7), (byte) (1501885220 >>> 0x12), (byte) (296851460 >>> 0xF), (byte) (-2043255978 >>> 0x8),
            (byte) (-1834038586 >>> 0x9), (byte) (-838596403 >>> 0x15), (byte) (950773199 >>> 0xB), (byte) (631707229 >>> 0x4),
            (byte) (-1409924283 >>> 0xC)};
          return new String(bytes);
        }
      }.toString();
  /**
   * The shortest table in the class, 3 elements.
   */
  public static final String uid = new Object() {
        int seed;
        @Override
        public String toString() {
          seed = -547038438;
          byte[] bytes = new byte[]{
            (byte) (-573266714 >>> 0x12), (byte) (-300507797 >>> 0xC), (byte) (-547038438 >>> 0x10)};
          return new String(bytes);
        }
      }.toString();
  /**
   * A 23-element table, the last of the strings built during class initialization.
   */
  public static final String usernametopic = new Object() {
        int seed;
        @Override
        public String toString() {
          seed = -1749680627;
          byte[] bytes = new byte[]{
            (byte) (-594343904 >>> 0x12), (byte) (1904588362 >>> 0x12), (byte) (-1779896787 >>> 0x9), (byte) (-1368408892 >>> 0x15),
            (byte) (2092890549 >>> 0x12), (byte) (489612407 >>> 0x16), (byte) (-1240018577 >>> 0x9), (byte) (-473179574 >>> 0x6),
            (byte) (-1726249436 >>> 0xE), (byte) (864284716 >>> 0x17), (byte) (1305742957 >>> 0x5), (byte) (1172381162 >>> 0x15),
            (byte) (1869855512 >>> 0x3), (byte) (-1385594817 >>> 0x10), (byte) (-1234491257 >>> 0xB), (byte) (358287217 >>> 0xE),
            (byte) (-1890657325 >>> 0x6), (byte) (-469375846 >>> 0xD), (byte) (1165335376 >>> 0x10), (byte) (-1190519612 >>> 0x6),
            (byte) (197898969 >>> 0x7), (byte) (-1483493798 >>> 0x5), (byte) (-1749680627 >>> 0x17)};
          return new String(bytes);
        }
      }.toString();
}
