package com.company.chaozhiyang.http.block;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import com.company.chaozhiyang.Server;
import com.company.chaozhiyang.helper.Sha256;
import com.company.chaozhiyang.http.ExceptionMsg.ApiException;
import com.company.chaozhiyang.http.NetWorkManager;
import com.company.chaozhiyang.http.bean.ListRes;
import com.company.chaozhiyang.http.bean.LoginPackage;
import com.company.chaozhiyang.http.bean.LoginPwdReq;
import com.company.chaozhiyang.http.bean.LoginRes;
import com.company.chaozhiyang.http.bean.MyfavPackage;
import com.company.chaozhiyang.http.bean.MyfavReq;
import com.company.chaozhiyang.http.schedulers.SchedulerProvider;
import com.google.gson.Gson;

import apiserver.ApiServer;

import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The network layer as the screens use it: Presenter, Model, NetWorkManager, against the server replacement. */
@RunWith(RobolectricTestRunner.class)
public class PresenterServerTest implements LoginBlock.View {
    private static ApiServer server;
    private final List<Object> results = new ArrayList<>();
    private final Presenter presenter = new Presenter(new Model(), this, SchedulerProvider.getInstance());

    @BeforeClass
    public static void startServer() throws Exception {
        server = Server.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Override
    public void getDataSuccess(Object object) {
        results.add(object);
    }

    @Override
    public void getDataFail(Throwable throwable) {
        results.add(throwable);
    }

    private Object next() {
        Server.await(() -> !results.isEmpty());
        return results.remove(0);
    }

    private void login(String password) {
        LoginPackage loginPackage = new LoginPackage("13800000000", Sha256.getSHA256(password));
        presenter.loginPwd(new LoginPwdReq("login", "1", loginPackage, NetWorkManager.getSign("login", "1", new Gson().toJson(loginPackage))));
    }

    @Test
    public void signInWithTheRightPasswordAndNotWithAWrongOne() {
        login("123456");
        LoginRes res = (LoginRes) next();
        assertFalse(res.getToken().isEmpty());
        assertEquals("潮友", res.getNickname());

        login("654321");
        assertEquals("手机号或密码错误", ((ApiException) next()).getDisplayMessage());
    }

    @Test
    public void aChannelPagesByTen() {
        presenter.list("1", false);
        ListRes first = (ListRes) next();
        presenter.list("1", true);
        ListRes second = (ListRes) next();
        assertEquals(10, first.size());
        assertEquals(2, second.size());
        assertNotEquals(first.get(0).getIndexid(), second.get(0).getIndexid());
    }

    @Test
    public void aBadTokenIsRefused() {
        MyfavPackage page = new MyfavPackage(1, 10);
        presenter.Myfav("no-such-token", new MyfavReq("app/favorites/myfav", "1", page, NetWorkManager.getSign("app/favorites/myfav", "1", new Gson().toJson(page))));
        assertEquals("token错误", ((ApiException) next()).getDisplayMessage());
    }
}
