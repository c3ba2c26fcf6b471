// 替身：yanzhenjie Album 2.1 的选择器（从设备存储的 MediaStore 里列出图片或视频，在对话框里勾选）
package com.yanzhenjie.album.api;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.format.Formatter;
import android.util.TypedValue;
import android.widget.TextView;
import android.widget.Toast;

import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.api.widget.Widget;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 单选：点一项即返回；多选：勾选后点“确定”。结果以 ArrayList&lt;AlbumFile&gt; 交给 onResult。
 * 替身没有相机，也不排网格：camera、columnCount 只收下不用；
 * limitBytes 用来过滤列出的文件，afterFilterVisibility 决定被过滤的文件是否仍列出（不可选）。
 */
public class ChoiceWrapper {

    private final Context context;
    private final int mediaType;
    private final boolean multiple;
    private Widget widget;
    private int selectCount = Integer.MAX_VALUE;
    private long limitBytes = Long.MAX_VALUE;
    private boolean afterFilterVisibility;
    private ArrayList<AlbumFile> checkedList;
    private Action<ArrayList<AlbumFile>> result;

    public ChoiceWrapper(Context context, int mediaType, boolean multiple) {
        this.context = context;
        this.mediaType = mediaType;
        this.multiple = multiple;
    }

    public ChoiceWrapper widget(Widget widget) {
        this.widget = widget;
        return this;
    }

    public ChoiceWrapper camera(boolean hasCamera) {
        return this;
    }

    public ChoiceWrapper columnCount(int count) {
        return this;
    }

    public ChoiceWrapper selectCount(int count) {
        this.selectCount = count;
        return this;
    }

    public ChoiceWrapper limitBytes(long bytes) {
        this.limitBytes = bytes;
        return this;
    }

    public ChoiceWrapper afterFilterVisibility(boolean visibility) {
        this.afterFilterVisibility = visibility;
        return this;
    }

    public ChoiceWrapper checkedList(ArrayList<AlbumFile> checked) {
        this.checkedList = checked;
        return this;
    }

    public ChoiceWrapper onResult(Action<ArrayList<AlbumFile>> result) {
        this.result = result;
        return this;
    }

    /**
     * Shows the files as a plain list in a dialog, newest first, with no folder switching, whereas
     * the library opens its own full-screen grid screen.
     */
    public void start() {
        final List<AlbumFile> files = scan();
        boolean video = mediaType == AlbumFile.TYPE_VIDEO;
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        applyTitle(context, builder, widget, video ? "选择视频" : "选择图片");
        builder.setNegativeButton("取消", null);
        if (files.isEmpty()) {
            builder.setMessage(video ? "没有视频" : "没有图片");
            builder.show();
            return;
        }
        String[] labels = new String[files.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = label(files.get(i));
        }
        if (multiple) {
            final boolean[] checked = new boolean[files.size()];
            int count = 0;
            for (int i = 0; i < checked.length; i++) {
                if (count < selectCount && !files.get(i).isDisable() && isPreChecked(files.get(i))) {
                    checked[i] = true;
                    count++;
                }
            }
            builder.setMultiChoiceItems(labels, checked, new DialogInterface.OnMultiChoiceClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                    if (!isChecked) {
                        return;
                    }
                    String refusal = null;
                    if (files.get(which).isDisable()) {
                        refusal = "文件超过大小限制";
                    } else if (countChecked(checked) > selectCount) {
                        refusal = String.format(Locale.CHINA, "最多选择 %d 个", selectCount);
                    }
                    if (refusal != null) {
                        checked[which] = false;
                        ((AlertDialog) dialog).getListView().setItemChecked(which, false);
                        Toast.makeText(context, refusal, Toast.LENGTH_SHORT).show();
                    }
                }
            });
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    ArrayList<AlbumFile> picked = new ArrayList<>();
                    for (int i = 0; i < checked.length; i++) {
                        if (checked[i]) {
                            picked.add(files.get(i));
                        }
                    }
                    deliver(picked);
                }
            });
        } else {
            builder.setSingleChoiceItems(labels, -1, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (files.get(which).isDisable()) {
                        ((AlertDialog) dialog).getListView().setItemChecked(which, false);
                        Toast.makeText(context, "文件超过大小限制", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    dialog.dismiss();
                    ArrayList<AlbumFile> picked = new ArrayList<>();
                    picked.add(files.get(which));
                    deliver(picked);
                }
            });
        }
        builder.show();
    }

    /**
     * Cancelling, or confirming with nothing ticked, calls nothing back; this stub has no cancel
     * callback, whereas the library reports a cancel through onCancel.
     */
    private void deliver(ArrayList<AlbumFile> picked) {
        if (!picked.isEmpty() && result != null) {
            result.onAction(0, picked);
        }
    }

    /** 查询设备存储里的图片或视频，新的在前 */
    private List<AlbumFile> scan() {
        List<AlbumFile> files = new ArrayList<>();
        boolean video = mediaType == AlbumFile.TYPE_VIDEO;
        Uri uri = video ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        Cursor cursor;
        try {
            cursor = context.getContentResolver().query(uri, null, null, null,
                    MediaStore.MediaColumns.DATE_ADDED + " DESC");
        } catch (SecurityException e) {
            // 没有读存储的权限：和空相册一样
            return files;
        }
        if (cursor == null) {
            return files;
        }
        try {
            int pathColumn = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
            int sizeColumn = cursor.getColumnIndex(MediaStore.MediaColumns.SIZE);
            int durationColumn = cursor.getColumnIndex(MediaStore.Video.VideoColumns.DURATION);
            while (pathColumn >= 0 && cursor.moveToNext()) {
                String path = cursor.getString(pathColumn);
                if (path == null) {
                    continue;
                }
                AlbumFile file = new AlbumFile();
                file.setPath(path);
                file.setMediaType(mediaType);
                file.setSize(sizeColumn >= 0 ? cursor.getLong(sizeColumn) : 0);
                if (video && durationColumn >= 0) {
                    file.setDuration(cursor.getLong(durationColumn));
                }
                if (file.getSize() > limitBytes) {
                    if (!afterFilterVisibility) {
                        continue;
                    }
                    file.setDisable(true);
                }
                files.add(file);
            }
        } finally {
            cursor.close();
        }
        return files;
    }

    private boolean isPreChecked(AlbumFile file) {
        if (checkedList == null) {
            return false;
        }
        for (AlbumFile checked : checkedList) {
            if (checked != null && file.getPath().equals(checked.getPath())) {
                return true;
            }
        }
        return false;
    }

    private static int countChecked(boolean[] checked) {
        int count = 0;
        for (boolean b : checked) {
            if (b) {
                count++;
            }
        }
        return count;
    }

    /**
     * Items are text only (file name, video length as mm:ss, size), and the configured AlbumLoader
     * is not called, whereas the library draws each item's thumbnail with it.
     */
    private String label(AlbumFile file) {
        String path = file.getPath();
        StringBuilder text = new StringBuilder(path.substring(path.lastIndexOf('/') + 1));
        if (file.getMediaType() == AlbumFile.TYPE_VIDEO) {
            long seconds = file.getDuration() / 1000;
            text.append(String.format(Locale.CHINA, "  %02d:%02d", seconds / 60, seconds % 60));
        }
        text.append("  ").append(Formatter.formatShortFileSize(context, file.getSize()));
        if (file.isDisable()) {
            text.append("（超过大小限制）");
        }
        return text.toString();
    }

    /** 有 Widget 时用它的标题与工具栏颜色做对话框标题栏 */
    static void applyTitle(Context context, AlertDialog.Builder builder, Widget widget, String defaultTitle) {
        if (widget == null) {
            builder.setTitle(defaultTitle);
            return;
        }
        TextView title = new TextView(context);
        title.setText(widget.getTitle() != null ? widget.getTitle() : defaultTitle);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        title.setTextColor(widget.getTitleTextColor());
        title.setBackgroundColor(widget.getToolBarColor());
        int padding = Math.round(16 * context.getResources().getDisplayMetrics().density);
        title.setPadding(padding, padding, padding, padding);
        builder.setCustomTitle(title);
    }
}
