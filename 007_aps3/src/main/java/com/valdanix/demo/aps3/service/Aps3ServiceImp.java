/*
 * Holds three sample companies in memory, each with a set of user ids, and turns those ids into
 * full users by calling the remote user service through the injected Feign client. init fills the
 * map after injection and before requests arrive. After that the map is only read, and add and
 * remove change only a company's user set, so the company id must be AAA, BBB or CCC. The two test
 * methods print the results of remote calls: one set through Feign, the other through a service
 * obtained from Aps2Sdk.
 */
package com.valdanix.demo.aps3.service;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.valdanix.demo.aps2.IAps2Service;
import com.valdanix.demo.aps2.dto.User;
import com.valdanix.demo.aps2.sdk.Aps2Sdk;
import com.valdanix.demo.aps2.ui.service.IAps2FeignClient;
import com.valdanix.demo.aps3.IAps3Service;
import com.valdanix.demo.aps3.dto.Company;
import com.valdanix.dto.Result;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArraySet;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class Aps3ServiceImp implements IAps3Service {
	/**
	 * Filled once at startup and only read afterwards; the add and remove methods change the
	 * companies' user sets, which are thread-safe.
	 */
	Map<String, Company> map = Maps.newHashMap();

	@Autowired
	IAps2FeignClient client;

	@PostConstruct
	void init() {
		{
			Company company = new Company("AAA", "A公司");
			// Copying into a CopyOnWriteArraySet lets one request add or remove ids while another
			// iterates the same set in getUsersByCompanyId, without a
			// ConcurrentModificationException.
			company.setUsers(new CopyOnWriteArraySet<>(Sets.newHashSet("A1", "A2", "A3")));
			map.put(company.getId(), company);
		}
		{
			Company company = new Company("BBB", "B公司");
			company.setUsers(new CopyOnWriteArraySet<>(Sets.newHashSet("B1", "B2", "B3")));
			map.put(company.getId(), company);
		}
		{
			Company company = new Company("CCC", "c公司");
			company.setUsers(new CopyOnWriteArraySet<>(Sets.newHashSet("C1", "C2", "C3")));
			map.put(company.getId(), company);
		}
	}

	@Override
	public Result<List<Company>> getCompanies() {
		// Copies the map values into a new list. The list's order follows HashMap iteration, not
		// the order in which init inserted the companies.
		return Result.newSuccess(Lists.newArrayList(map.values()));
	}

	@Override
	public Result<Company> getCompanyById(String id) {
		return Result.newSuccess(map.get(id));
	}

	@Override
	public Result<List<User>> getUsersByCompanyId(String companyId) {
		Company company = map.get(companyId);
		if (company != null) {
			List<User> users = Lists.newArrayList();
			// Makes one remote call per user id and silently skips any id whose call does not
			// succeed. For example, for AAA with A2 failing, only the users for A1 and A3 are
			// returned.
			for (String userId : company.getUsers()) {
				Result<User> res = client.getUserById(userId);
				if (Result.isSuccess(res)) {
					users.add(res.getRet());
				}
			}
			return Result.newSuccess(users);
		}
		// An unknown or null companyId ends here as a failure rather than as an empty user list.
		return Result.newFaild("invalid companyId");
	}

	@Override
	public Result addUserByCompany(String companyId, String userId) {
		Company company = map.get(companyId);
		if (company != null) {
			// The set ignores a duplicate id, and the id is not checked against the remote
			// service, so this still reports success.
			company.getUsers().add(userId);
			return Result.newSuccess();
		}
		return Result.newFaild("invalid companyId");
	}

	@Override
	public Result removeUserByCompany(String companyId, String userId) {
		Company company = map.get(companyId);
		if (company != null) {
			// Removing an id that is not in the set leaves the set unchanged and still reports
			// success.
			company.getUsers().remove(userId);
			return Result.newSuccess();
		}
		return Result.newFaild("invalid companyId");
	}

	public void testByFeign() {
		System.out.println("getUsersByCompanyId:\n" + client.getUsers());
		System.out.println("getUserById:\n" + client.getUserById("A1"));
		System.out.println("getUsersByIds:\n" + client.getUsersByIds(new String[] { "A1", "A2" }));
		System.out.println("getUsersByAgeAndIsAdmin:\n" + client.getUsersByAgeAndIsAdmin(18, true));
		// The same id is added, updated and then removed in that order, so if each call succeeds
		// the remote store ends as it began.
		System.out.println("addUserByCompany:\n" + client.addUser(new User("xx", "xxx")));
		System.out.println("updateUser:\n" + client.updateUser(new User("xx", "yyy")));
		System.out.println("removeUserByCompany:\n" + client.removeUser("xx"));
	}

	public void testByDubbo() {
		IAps2Service aps2 = Aps2Sdk.getService("localhost:2181");
		Result<List<User>> res = aps2.getUsers();
		System.out.println("getUsersByCompanyId:\n" + res);
		// This requires the result to carry at least one user; otherwise get(0) throws.
		User u1 = res.getRet().get(0);
		System.out.println("get first user:\n" + u1);
	}
}
