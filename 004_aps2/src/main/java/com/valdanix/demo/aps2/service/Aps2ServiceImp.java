/*
 * Keeps users in an in-memory map keyed by id, seeded with four entries at startup. All reads and
 * writes go through that one map. Every method wraps its outcome in a success Result, even when
 * nothing matched. testFeign calls the client for another service and only prints the replies.
 */
package com.valdanix.demo.aps2.service;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.valdanix.demo.aps2.IAps2Service;
import com.valdanix.demo.aps2.dto.User;
import com.valdanix.demo.aps3.dto.CompanyUserDto;
import com.valdanix.demo.aps3.ui.service.IAps3FeignClient;
import com.valdanix.dto.Result;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("Aps2ServiceImp")
public class Aps2ServiceImp implements IAps2Service {

	/**
	 * The map is wrapped for synchronized single calls because request threads share it.
	 */
	Map<String,User> map = Collections.synchronizedMap(Maps.newHashMap());
	
	/**
	 * Runs once after injection. It seeds A1 and A2 as admins in company AAA, and B3 and B4 as
	 * non-admins in company BBB.
	 */
	@PostConstruct
	void init() {
		User user = new User("A1","张三",18,true);
		user.setCompanyId("AAA");
		map.put(user.getId(), user );
		user = new User("A2","李四",19,true);
		user.setCompanyId("AAA");
		map.put(user.getId(), user );
		user = new User("B3","王五",20,false);
		user.setCompanyId("BBB");
		map.put(user.getId(), user );
		user = new User("B4","钱六",21,false);
		user.setCompanyId("BBB");
		map.put(user.getId(), user );
	}
	
	@Override
	public Result<List<User>> getUsers() {
		return Result.newSuccess(Lists.newArrayList(map.values()));
	}

	@Override
	public Result<User> getUser(String id) {
		// An unknown id still yields success, with null data.
		return Result.newSuccess(map.get(id));
	}

	@Override
	public Result<List<User>> getUsersByIds(String[] idArray) {
		List<User> users = Lists.newArrayList();
		for ( String id : idArray ) {
			// Unknown ids add null, so the list keeps the input length. For example, ["A1","X"]
			// gives [A1 user, null].
			users.add(map.get(id));
		}
		return Result.newSuccess(users);
	}

	@Override
	public Result<List<User>> getUsersByAgeAndIsAdmin(boolean isAdmin,int age) {
		List<User> users = Lists.newArrayList();
		// The filter works on a copy of the values. With age 18 and isAdmin true, only A1 matches.
		for ( User user : Lists.newArrayList(map.values()) ) {
			if ( user.getAge() == age 
					&& isAdmin == user.isAdmin() ){
				users.add(user);
			}
		}
		return Result.newSuccess(users);
	}

	@Override
	public Result<String> addUser(User user) {
		// put overwrites any user with the same id, so adding and updating behave the same.
		map.put(user.getId(), user );
		return Result.newSuccess(user.getId());
	}

	@Override
	public Result<String> updateUser(User user) {
		map.put(user.getId(), user );
		return Result.newSuccess(user.getId());
	}

	@Override
	public Result<String> removeUser(String id) {
		// Removing an absent id still reports success and echoes the id.
		map.remove(id);
		return Result.newSuccess(id);
	}

	@Autowired
	IAps3FeignClient client; 
	
	@Override
	public void testFeign() {
		
		// Runs five client calls in order, printing each reply. The last call removes the same
		// company/user pair that the add before it added.
		System.out.println("getCompanies:\n"+client.getCompanies());
		System.out.println("getCompanyById:\n"+client.getCompanyById("AAA"));
		System.out.println("getUsersByCompanyId:\n"+client.getUsersByCompanyId("AAA"));
		System.out.println("addUserByCompany:\n"+client.addUserByCompany(new CompanyUserDto("AAA","A99")));
		System.out.println("removeUserByCompany:\n"+client.removeUserByCompany(new CompanyUserDto("AAA","A99")));
		
	}
}
