/*
 * Generic row-click callback receiving the clicked item, its position and a type.
 */
package app.core;

import com.brinono.smart.app.core.enums.EnumComfyType;

public interface RecyclerRowClickListener {
    <T> void onClickRcvRow(T instance, int position, EnumComfyType type);
}
