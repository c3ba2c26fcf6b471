// 替身：EasyPermissions 的 @AfterPermissionGranted（标记权限全部授予后要执行的方法）
package pub.devrel.easypermissions;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface AfterPermissionGranted {
    /** 对应的请求码 */
    int value();
}
