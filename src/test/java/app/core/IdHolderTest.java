package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;

/**
 * The id holder classes keep numbers from the app's R table; res/values/public.xml
 * (tools/public_xml.py) makes aapt give each resource the same number. Every holder field whose
 * name R defines must equal the R field. Known exceptions: AnimResources (anim ids at type 0x01,
 * which aapt1 keeps free; anim now sits at 0x18) and the 0x7f14 values of StringRes2's piece
 * StringRes2.2 (string names under the raw type id).
 */
public class IdHolderTest {

  private static final String[] HOLDERS = {
    "app.AppStringRes", "app.StringRes2", "app.StringResources", "app.StyleRes",
    "app.core.AppCompatStringIds", "app.core.AppStringRes", "app.core.ArrayResources",
    "app.core.AttrIds", "app.core.BadgeStringIds", "app.core.BrowserActionsDimens",
    "app.core.CardViewStyles", "app.core.ColorIds", "app.core.ColorRes", "app.core.ColorRes2",
    "app.core.ColorResources", "app.core.ColorResources2", "app.core.ColorResources3",
    "app.core.CompatLayoutIds", "app.core.CropImageMenuIds", "app.core.CropImageResourceIds",
    "app.core.DimenIds", "app.core.DimenResourceIds", "app.core.DimenResources", "app.core.Dimens",
    "app.core.DrawableIds", "app.core.DrawableIds2", "app.core.DrawableIds3",
    "app.core.FontResources", "app.core.FragmentViewTags", "app.core.IconResources",
    "app.core.IndicatorLayoutIds", "app.core.IndicatorResIds", "app.core.LayoutIds",
    "app.core.LayoutIds2", "app.core.LayoutIds3", "app.core.LayoutIds4", "app.core.LayoutIds5",
    "app.core.NavIds2", "app.core.NotificationDimens", "app.core.NotificationResourceIds",
    "app.core.PlayServicesResources", "app.core.ResourceIdConstants", "app.core.ResourceIds2",
    "app.core.ResourceIds3", "app.core.ResourceIds4", "app.core.ResourceIds5",
    "app.core.SlidingPaneResourceIds", "app.core.StartupResources", "app.core.StringIds2",
    "app.core.StringRes", "app.core.StringRes2", "app.core.StringResourceIds",
    "app.core.StringResources", "app.core.StyleIds", "app.core.StyleIds2",
    "app.core.StyleResources", "app.core.VectorTestResource", "app.core.ViewIdConstants",
    "app.core.ViewIds", "app.core.ViewIds2", "app.core.ViewIds4", "app.core.ViewTreeIds",
    "app.core.ViewTreeSavedStateRegistryOwnerIds", "core.StringRes",
  };

  @Test
  public void holderIdsEqualR() throws Exception {
    // R's nested classes by type id, read from their own values
    Map<Integer, Class<?>> types = new HashMap<>();
    for (Class<?> type : com.brinono.app.cielohome.R.class.getClasses()) {
      for (Field f : type.getFields()) {
        if (f.getType() == int.class) {
          types.put((f.getInt(null) >> 16) & 0xff, type);
          break;
        }
      }
    }
    for (String holder : HOLDERS) {
      int compared = 0;
      for (Field field : Class.forName(holder).getDeclaredFields()) {
        if (field.getType() != int.class || !Modifier.isStatic(field.getModifiers())) continue;
        field.setAccessible(true);
        int id = field.getInt(null);
        int typeId = (id >> 16) & 0xff;
        if (id >>> 24 != 0x7f || holder.equals("app.core.StringRes2") && typeId == 0x14) continue;
        Class<?> type = types.get(typeId);
        if (type == null) continue;
        Field rField;
        try {
          rField = type.getField(field.getName());
        } catch (NoSuchFieldException e) {
          continue;
        }
        assertEquals(holder + "." + field.getName(), rField.getInt(null), id);
        compared++;
      }
      assertTrue(holder + " has no field that R defines", compared > 0);
    }
  }
}
