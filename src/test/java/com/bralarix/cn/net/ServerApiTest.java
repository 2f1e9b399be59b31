/*
 * Checks the app's ConfigRepository and AuthRepository APIs against StandIn.SERVER, with
 * Robolectric running the Android parts. Each API call returns a LiveData, and answer() turns it
 * into a plain value so that a test can assert on it. A response code of 0 is the success case
 * throughout. The SMS test is one chain of calls: send a code, check that a wrong code is refused,
 * log in with the code SERVER holds, then store the returned JWT through UserDataSp.setToken. The
 * getUserInfo calls that follow are expected to succeed with that token and to give 106 once it is
 * replaced.
 */
package com.bralarix.cn.net;

import static com.bralarix.cn.StandIn.SERVER;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.LiveData;

import com.bralarix.cn.StandIn;
import com.bralarix.cn.base.api.ApiResponse;
import com.bralarix.cn.data.entity.AppConfig;
import com.bralarix.cn.data.entity.AppData;
import com.bralarix.cn.data.entity.User;
import com.bralarix.cn.data.sp.UserDataSp;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import app.api.AuthApi;
import repository.AuthRepository;
import repository.ConfigRepository;

/** The app's network layer against the server stand-in, through the app's own repositories. */
@RunWith(RobolectricTestRunner.class)
public class ServerApiTest {

    /**
     * Runs once before any test in the class. It touches StandIn.SERVER through port() and does
     * not keep the result.
     */
    @BeforeClass
    public static void startServer() {
        StandIn.SERVER.port();
    }

    /**
     * Observes the LiveData and blocks in StandIn.await until a non-null value has arrived, then
     * returns what the observer holds at that moment. A null emission does not end the wait.
     */
    private static <T> T answer(LiveData<T> call) {
        AtomicReference<T> got = new AtomicReference<>();
        // The method reference stores each emitted value in the AtomicReference, which is how the
        // value crosses from the observer to the polling lambda.
        call.observeForever(got::set);
        StandIn.await(() -> got.get() != null);
        return got.get();
    }

    @Test
    public void appInitialDataCarriesTheServerSwitches() {
        // Sends an empty parameter map, so everything asserted below comes from SERVER's own
        // initial data.
        ApiResponse<AppData> response = answer(new ConfigRepository().getApi().fetchAppInitialData(new HashMap<>()));
        assertEquals(0, response.getCode());
        AppConfig config = response.getData().getAppConfig();
        // The advertise switch is expected off and the audit switch on in SERVER's answer.
        assertFalse(config.getAdvertiseSwitch());
        assertTrue(config.getAuditSwitch());
        assertEquals("400-800-1234", config.getCustomServiceConfig().getPhone());
        // Only the first tab's name is checked, not the number of tabs.
        assertEquals("推荐", response.getData().getAppTabs().get(0).getTabName());
    }

    @Test
    public void smsLoginThenUserInfoWithTheToken() {
        // This phone number is used only by this test.
        String phone = "13900000061";
        AuthApi auth = new AuthRepository().getApi();
        Map<String, Object> send = new HashMap<>();
        send.put("phoneNumber", phone);
        assertEquals(0, answer(auth.sendSmsCode(send)).getCode());

        Map<String, Object> login = new HashMap<>();
        login.put("phone", phone);
        // Reads the code that SERVER holds for this phone, after sendSmsCode has been answered.
        String code = SERVER.smsCode(phone);
        // Picks a code that is sure to differ from the real one. For example, a real "123456"
        // gives "000000" and a real "000000" gives "111111".
        login.put("smsCode", code.equals("000000") ? "111111" : "000000");
        // Any non-zero code counts as a refusal; the exact value is not checked.
        assertNotEquals(0, answer(auth.loginBySms(login)).getCode());

        login.put("smsCode", code);
        ApiResponse<User> user = answer(auth.loginBySms(login));
        assertEquals(0, user.getCode());
        // Stores the JWT where the later getUserInfo calls are expected to pick it up, since
        // getUserInfo takes no token argument.
        UserDataSp.setToken(user.getData().getJwt());
        ApiResponse<User.UserInfoDTO> info = answer(new ConfigRepository().getApi().getUserInfo());
        assertEquals(0, info.getCode());
        // The user id from the login answer must match the one getUserInfo returns for that token.
        assertEquals(user.getData().getUserInfo().getUserId(), info.getData().getUserId());

        // An unknown token is expected to give the code 106 rather than 0.
        UserDataSp.setToken("unknown");
        assertEquals(106, answer(new ConfigRepository().getApi().getUserInfo()).getCode());
    }
}
