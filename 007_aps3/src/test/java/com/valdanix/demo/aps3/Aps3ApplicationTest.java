/*
 * Runs aps3 on a random port with Eureka off and no aps2 reachable. The tests check the company
 * endpoints on the seeded data, the refusal of an unknown company id, and the answers aps3 gives
 * when calls to aps2 fail.
 */
package com.valdanix.demo.aps3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.valdanix.demo.aps3.dto.CompanyUserDto;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.context.SpringBootTest.WebEnvironment;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.test.context.junit4.SpringRunner;

/**
 * aps3 with no aps2 running.
 */
@RunWith(SpringRunner.class)
@SpringBootTest(classes = Aps3Application.class, webEnvironment = WebEnvironment.RANDOM_PORT,
		properties = "eureka.client.enabled=false")
public class Aps3ApplicationTest {

	@Autowired
	TestRestTemplate rest;

	@Test
	public void companyEndpointsWorkOnTheSeededCompanies() {
		// Three companies are seeded.
		assertEquals(3, ((List<?>) rest.getForObject("/getCompanies", Map.class).get("ret")).size());
		// A9 is added to CCC and then removed again, so CCC's membership returns to its seeded
		// three users for other tests.
		rest.postForObject("/addUserByCompany", new CompanyUserDto("CCC", "A9"), Map.class);
		assertTrue(users("CCC").contains("A9"));
		rest.postForObject("/removeUserByCompany", new CompanyUserDto("CCC", "A9"), Map.class);
		assertEquals(3, users("CCC").size());
	}

	@Test
	public void unknownCompanyIsRefused() {
		// All three company endpoints refuse ZZZ with the same message.
		assertEquals("invalid companyId", rest.getForObject("/getUsersByCompanyId?companyId=ZZZ", Map.class).get("msg"));
		assertEquals("invalid companyId",
				rest.postForObject("/addUserByCompany", new CompanyUserDto("ZZZ", "A1"), Map.class).get("msg"));
		assertEquals("invalid companyId",
				rest.postForObject("/removeUserByCompany", new CompanyUserDto("ZZZ", "A1"), Map.class).get("msg"));
	}

	@Test
	public void usersOfACompanyAreDroppedWhenAps2IsDown() {
		// The request still succeeds, but with aps2 down the company's users come back as an empty
		// list.
		Map<?, ?> res = rest.getForObject("/getUsersByCompanyId?companyId=AAA", Map.class);
		assertEquals(true, res.get("success"));
		assertTrue(((List<?>) res.get("ret")).isEmpty());
	}

	@Test
	public void testFeignSucceedsWithAps2Down() {
		assertEquals(true, rest.getForObject("/testFeign", Map.class).get("success"));
	}

	@Test
	public void aps2UiAnswersTheFallbackWithAps2Down() {
		Map<?, ?> res = rest.getForObject("/getUsers", Map.class);
		assertEquals(false, res.get("success"));
		assertEquals("Aps2 服务故障，请稍后再试", res.get("msg"));
		// The bare user id is the request body, and the fallback message is the same as for
		// /getUsers.
		assertEquals("Aps2 服务故障，请稍后再试", rest.postForObject("/removeUser", "A1", Map.class).get("msg"));
	}

	/**
	 * Reads ret.users from /getCompanyById. The Set of user ids arrives as a JSON array and is
	 * read as a List.
	 */
	private List<?> users(String companyId) {
		return (List<?>) ((Map<?, ?>) rest.getForObject("/getCompanyById?id=" + companyId, Map.class).get("ret")).get("users");
	}
}
