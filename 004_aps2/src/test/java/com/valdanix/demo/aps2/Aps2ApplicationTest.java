/*
 * Runs aps2 on a random port with Eureka off. Its aps3 client is pointed at localhost:19004, where
 * nothing listens except during the slow-aps3 test. An embedded ZooKeeper is started once for the
 * class before any test and serves as the Dubbo registry. The tests reach aps2 both over HTTP and
 * through the Dubbo reference that Aps2Sdk builds.
 */
package com.valdanix.demo.aps2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.valdanix.demo.aps2.dto.User;
import com.valdanix.demo.aps2.sdk.Aps2Sdk;
import com.valdanix.demo.aps3.dto.CompanyUserDto;
import com.valdanix.dto.Result;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.Map;

import org.apache.curator.test.TestingServer;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.context.SpringBootTest.WebEnvironment;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.test.context.junit4.SpringRunner;

/**
 * aps2 with its Dubbo registry in this JVM and no aps3 running, except a slow one in one test.
 */
@RunWith(SpringRunner.class)
@SpringBootTest(classes = Aps2Application.class, webEnvironment = WebEnvironment.RANDOM_PORT,
		properties = { "eureka.client.enabled=false", "aps3.ribbon.listOfServers=localhost:19004" })
public class Aps2ApplicationTest {

	// The field is static because @BeforeClass and @AfterClass are static. All tests share this
	// one server.
	static TestingServer zookeeper;

	@Autowired
	TestRestTemplate rest;

	@BeforeClass
	public static void startZookeeper() throws Exception {
		zookeeper = new TestingServer();
		// The property is set before the Spring context is created for the first test instance, so
		// the environment already sees the embedded server's address.
		System.setProperty("zookeeper.address", zookeeper.getConnectString());
	}

	@AfterClass
	public static void stopZookeeper() throws Exception {
		zookeeper.close();
	}

	@Test
	public void aps2SdkReachesTheUsersOverDubbo() {
		// This call goes over Dubbo through the ZooKeeper registry, not over HTTP.
		Result<List<User>> res = Aps2Sdk.getService(zookeeper.getConnectString()).getUsers();
		assertTrue(Result.isSuccess(res));
		// The check matches User.toString's "id=..., name=..." layout, so changing that format or
		// the seeded users breaks it.
		assertTrue(res.getRet().toString().contains("id=B4, name=钱六"));
	}

	@Test
	public void getConfigFallsBackToXyz() {
		// The test expects the literal xyz as ret.
		assertEquals("xyz", rest.getForObject("/getConfig", Map.class).get("ret"));
	}

	@Test
	public void userEndpointsWorkOnTheSeededUsers() {
		assertEquals("张三", ret("/getUserById?id=A1", Map.class).get("name"));
		// Repeating the ids parameter binds a list of two ids, and both are found.
		assertEquals(2, ret("/getUsersByIds?ids=A1&ids=B3", List.class).size());
		List<?> admins = ret("/getUsersByAgeAndIsAdmin?age=18&isAdmin=true", List.class);
		assertEquals("A1", ((Map<?, ?>) admins.get(0)).get("id"));
		// Among the seeded users, only A1 matches age 18 with admin true.
		assertEquals(1, admins.size());

		// The two-argument constructor used in the update leaves age 0 and admin false in the
		// posted body. The test removes C9 at the end, so the seeded data is back as it was for
		// other tests.
		rest.postForObject("/addUser", new User("C9", "赵七", 30, false), Map.class);
		rest.postForObject("/updateUser", new User("C9", "孙八"), Map.class);
		assertEquals("孙八", ret("/getUserById?id=C9", Map.class).get("name"));
		// The bare id string is the request body, and the removed id comes back as ret.
		assertEquals("C9", rest.postForObject("/removeUser", "C9", Map.class).get("ret"));
		assertNull(rest.getForObject("/getUserById?id=C9", Map.class).get("ret"));
	}

	@Test
	public void testFeignSucceedsWithAps3Down() {
		// With no aps3 reachable, /testFeign still reports success.
		assertEquals(true, rest.getForObject("/testFeign", Map.class).get("success"));
	}

	@Test
	public void aps3UiAnswersTheFallbackWithAps3Down() {
		Map<?, ?> res = rest.getForObject("/getCompanies", Map.class);
		// The fallback answer has success false and a fixed message. /addUserByCompany gives the
		// same message.
		assertEquals(false, res.get("success"));
		assertEquals("Aps3 服务故障，请稍后再试", res.get("msg"));
		res = rest.postForObject("/addUserByCompany", new CompanyUserDto("AAA", "A1"), Map.class);
		assertEquals("Aps3 服务故障，请稍后再试", res.get("msg"));
	}

	@Test
	public void getCompaniesWaitsForASlowAps3() throws Exception {
		// The port must equal the aps3 listOfServers entry. Because the handler sleeps 2000 ms,
		// the test passes only if aps2 waits more than two seconds without falling back.
		HttpServer aps3 = HttpServer.create(new InetSocketAddress(19004), 0);
		aps3.createContext("/getCompanies", exchange -> {
			try {
				Thread.sleep(2000);
			} catch (InterruptedException e) {
				// HttpHandler.handle may only throw IOException, so the interruption is wrapped.
				throw new IOException(e);
			}
			// This is the smallest successful Result in JSON form: success true and an empty ret
			// list.
			byte[] body = "{\"success\":true,\"ret\":[]}".getBytes();
			exchange.getResponseHeaders().add("Content-Type", "application/json");
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		aps3.start();
		try {
			assertEquals(true, rest.getForObject("/getCompanies", Map.class).get("success"));
		} finally {
			// Stopping in finally frees port 19004 even when the assertion fails.
			aps3.stop(0);
		}
	}

	// Unwraps ret from the Result JSON and casts it. A mismatched type throws ClassCastException,
	// and a null ret passes through as null.
	private <T> T ret(String url, Class<T> type) {
		return type.cast(rest.getForObject(url, Map.class).get("ret"));
	}
}
