/*
 * Tests AppBaseInteractor.execute by running real Retrofit calls against a JDK HTTP server on the
 * loopback address. setUp starts a fresh server for each test, with one path returning a success
 * envelope and one returning an error envelope, then builds a Gson-backed Retrofit client for the
 * server's port. The tests expect code 0 to return the parsed envelope, a nonzero code to throw
 * BizException carrying the server's code and message, and a refused connection to throw
 * IOException.
 */
package com.brireno.smartpig.base;

import com.brireno.smartpig.BizException;
import com.brireno.smartpig.api.ApiResult;
import com.brireno.smartpig.api.ResponseData;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

/**
 * execute() against a JDK HTTP server on 127.0.0.1.
 */
public class AppBaseInteractorTest {

    interface TestApi {
        @GET("ok")
        Call<ResponseData<String>> ok();

        @GET("refused")
        Call<ResponseData<String>> refused();
    }

    private HttpServer server;
    private TestApi api;
    private final AppBaseInteractor interactor = new AppBaseInteractor();

    @Before
    public void setUp() throws IOException {
        // Port 0 lets the OS choose a free port, so parallel runs never collide; backlog 0 takes
        // the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/ok", exchange -> answer(exchange, "{\"code\":0,\"msg\":\"\",\"data\":\"saved\"}"));
        server.createContext("/refused", exchange -> answer(exchange, "{\"code\":1001,\"msg\":\"耳号不存在\",\"data\":null}"));
        server.start();
        // The client must be built after start, from the port actually bound.
        api = retrofitFor(server.getAddress().getPort()).create(TestApi.class);
    }

    @After
    public void tearDown() {
        // Zero delay frees the port at once.
        server.stop(0);
    }

    private static void answer(com.sun.net.httpserver.HttpExchange exchange, String json) throws IOException {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        // The length must be the UTF-8 byte count, not the string length, because the error
        // message's characters take several bytes each.
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static Retrofit retrofitFor(int port) {
        return new Retrofit.Builder()
                .baseUrl("http://127.0.0.1:" + port + "/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    @Test
    public void successReturnsTheEnvelope() throws Exception {
        ApiResult<String> result = interactor.execute(api.ok());
        assertEquals(0, result.getCode());
        assertEquals("saved", result.getData());
    }

    @Test
    public void errorCodeThrowsBizException() throws Exception {
        try {
            interactor.execute(api.refused());
            fail("expected BizException");
        } catch (BizException e) {
            assertEquals(1001, e.getCode());
            assertEquals("耳号不存在", e.getMessage());
        }
    }

    @Test(expected = IOException.class)
    public void failedCallThrowsIOException() throws Exception {
        // The port is read before stopping, so the new client points at an address where nothing
        // listens any more.
        int port = server.getAddress().getPort();
        server.stop(0);
        interactor.execute(retrofitFor(port).create(TestApi.class).ok());
    }
}
