// 替身学校服务器：即时通讯的签名的接口
package schoolserver;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Base64;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

class ImEndpoints {

    static void register(SchoolServer server) {
        server.seed("seed-im.json");
        // 登录 IM 的签名：只发给学校里的学号；由服务器的密钥对 IM 应用号与学号签名
        server.register("v1/api/txIM/getUserSig", body -> {
            String stuNo = SchoolServer.str(body, "userCode");
            if (server.find("students", "stuNo", stuNo) == null) {
                throw new SchoolServer.Refusal("学号不存在");
            }
            JsonObject app = server.data().getAsJsonObject("imApp");
            return sign(SchoolServer.str(app, "secretKey"), SchoolServer.str(app, "sdkAppId") + ":" + stuNo);
        });
    }

    private static String sign(String secret, String text) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            return Base64.getEncoder().encodeToString(mac.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
