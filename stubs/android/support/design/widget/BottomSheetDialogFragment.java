// 替身：Design 28 的 BottomSheetDialogFragment：一个贴在屏幕底部、占满宽度的普通 Dialog
package android.support.design.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

public class BottomSheetDialogFragment extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The library returns a BottomSheetDialog with a draggable sheet, but this stub gives a
        // plain Dialog pinned to the bottom.
        return new SheetDialog(requireContext(), getTheme());
    }

    // 底部对话框：无标题，显示时贴底、宽度占满
    private static final class SheetDialog extends Dialog {
        SheetDialog(Context context, int theme) {
            super(context, theme);
            requestWindowFeature(Window.FEATURE_NO_TITLE);
        }

        @Override
        protected void onStart() {
            super.onStart();
            Window window = getWindow();
            if (window != null) {
                window.setGravity(Gravity.BOTTOM);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
    }
}
