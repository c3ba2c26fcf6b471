// 替身：AppCompat v7 的 AppCompatActivity（界面直接用框架主题和控件，这里只是 FragmentActivity）
package android.support.v7.app;

import android.support.v4.app.FragmentActivity;

public class AppCompatActivity extends FragmentActivity {
}
