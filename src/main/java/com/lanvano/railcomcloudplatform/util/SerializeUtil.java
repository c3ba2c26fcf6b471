/*
 * Deep-copies a list by writing it to an in-memory Java serialization stream and reading it back,
 * so the list and every element must be Serializable.
 */
package com.lanvano.railcomcloudplatform.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;

public class SerializeUtil {

    /**
     * 深拷贝
     */
    public static <E> List<E> deepCopy(List<E> src) {
        try {
            ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(byteOut);
            out.writeObject(src);
            ByteArrayInputStream byteIn = new ByteArrayInputStream(byteOut.toByteArray());
            ObjectInputStream in = new ObjectInputStream(byteIn);
            return (List<E>) in.readObject();
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
            // Any failure, such as a non-serializable element, is logged and returns a new empty
            // list instead of throwing. An empty result may therefore mean either an empty source
            // or a failed copy.
            return new ArrayList<>();
        }
    }
}
