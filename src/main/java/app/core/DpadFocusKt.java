/*
 * Builds a Compose modifier that previews key events and turns hardware directional-pad presses
 * into focus moves. Each event is unwrapped from KeyEventWrapper, its InputDevice is checked, and
 * its key code is compared through isKeyCode_YhN2O0w. Returning true consumes the event before
 * child nodes see it; false lets it pass on.
 */
package app.core;

import android.view.InputDevice;
import android.view.KeyEvent;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusDirection;
import androidx.compose.ui.input.key.KeyInputModifierKt;

import kotlin.jvm.functions.Function1;

public abstract class DpadFocusKt {

    /**
     * Converts the Compose key to the Android native key code and compares it with i.
     */
    private static final boolean isKeyCode_YhN2O0w(KeyEvent keyEvent, int i) {
        return NativeKeyKt.getNativeKeyCode_YVgTNJs(KeyEventUtilsKt.getKey_ZmokQxo(keyEvent)) == i;
    }

    /**
     * 对实体 Dpad 方向键（非虚拟设备、按下事件、非键盘来源）：<br>
     * - 上下左右：移动焦点<br>
     * - 中心键：通过 [inputState] 显示键盘
     *
     * @param modifier     需要拦截 Dpad 的修饰符
     * @param inputState   输入状态，用于获取键盘控制器
     * @param focusManager 用于移动焦点方向键
     */
    public static final Modifier interceptDPadAndMoveFocus(Modifier modifier, InputState inputState,
            FocusController focusManager) {
        return KeyInputModifierKt.onPreviewKeyEvent(modifier, new Function1() {
            @Override
            public Object invoke(Object obj) {
                return invoke_ZmokQxo(((KeyEventWrapper) obj).unbox_impl());
            }

            public final Boolean invoke_ZmokQxo(KeyEvent event) {
                boolean isPhysicalKeyboardEvent;
                InputDevice device = event.getDevice();
                // 513 is InputDevice.SOURCE_DPAD; events from a device that has none, is virtual,
                // or is unknown are never consumed.
                if (device == null || !device.supportsSource(513) || device.isVirtual()) {
                    isPhysicalKeyboardEvent = false;
                } else {
                    if (!KeyPress.equals_impl0(KeyEventUtilsKt.getType_ZmokQxo(event),
                            KeyPress.Companion.getKeyDown_CS__XNY()) || event.getSource() == 257) {
                        isPhysicalKeyboardEvent = false;
                    } else if (isKeyCode_YhN2O0w(event, 19)) {
                        // The result of moveFocus decides consumption, so when no target exists in
                        // that direction the event is left for others.
                        isPhysicalKeyboardEvent = focusManager.moveFocus_3ESFkO8(FocusDirection.Companion.getUp_dhqQ_8s());
                    } else if (isKeyCode_YhN2O0w(event, 20)) {
                        isPhysicalKeyboardEvent = focusManager.moveFocus_3ESFkO8(FocusDirection.Companion.getDown_dhqQ_8s());
                    } else if (isKeyCode_YhN2O0w(event, 21)) {
                        isPhysicalKeyboardEvent = focusManager.moveFocus_3ESFkO8(FocusDirection.Companion.getLeft_dhqQ_8s());
                    } else if (isKeyCode_YhN2O0w(event, 22)) {
                        isPhysicalKeyboardEvent = focusManager.moveFocus_3ESFkO8(FocusDirection.Companion.getRight_dhqQ_8s());
                    } else if (isKeyCode_YhN2O0w(event, 23)) {
                        Visibility keyboard = inputState.getKeyboardController();
                        if (keyboard != null) {
                            keyboard.show();
                        }
                        isPhysicalKeyboardEvent = true;
                    } else {
                        isPhysicalKeyboardEvent = false;
                    }
                }
                return isPhysicalKeyboardEvent;
            }
        });
    }
}
