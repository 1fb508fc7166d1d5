/*
 * Exposes HTTP endpoints that hand each request to the Aps2ServiceImp bean and return its Result.
 * The user endpoints read and change the service's user map. The testFeign endpoint triggers calls
 * to another service and answers with an empty success. getConfig returns the value injected from
 * the demo.config property.
 */
package com.valdanix.demo.aps2.controller;

import com.valdanix.demo.aps2.dto.User;
import com.valdanix.demo.aps2.service.Aps2ServiceImp;
import com.valdanix.dto.Result;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class Aps2Controller {

	@Autowired
	Aps2ServiceImp aps2Service;
	
	/**
	 * When demo.config is not set, the value falls back to "xyz".
	 */
	@Value("${demo.config:xyz}")
	String config;
	
	@RequestMapping(value = "/getConfig", method = RequestMethod.GET)
	public Result getConfig() {
		return Result.newSuccess(config);
	}
	
	@RequestMapping(value = "/testFeign", method = RequestMethod.GET)
	public Result testFeign() {
		aps2Service.testFeign();
		return Result.newSuccess();
	}
	
	@RequestMapping(value = "/getUsers", method = RequestMethod.GET)
	public Result<List<User>> getUsers() {
		return aps2Service.getUsers();
	}
	
	@RequestMapping(value = "/getUserById", method = RequestMethod.GET)
	public Result<User> getUserById(String id) {
		return aps2Service.getUser(id);
	}
	
	@RequestMapping(value = "/getUsersByIds", method = RequestMethod.GET)
	public Result<List<User>> getUsersByIds(String[] ids) {
		return aps2Service.getUsersByIds(ids);
	}
	
	@RequestMapping(value = "/getUsersByAgeAndIsAdmin", method = RequestMethod.GET)
	public Result<List<User>> getUsersByAgeAndIsAdmin(int age, boolean isAdmin) {
		// The arguments are passed in the service's order, isAdmin before age.
		return aps2Service.getUsersByAgeAndIsAdmin(isAdmin,age);
	}
	
	@RequestMapping(value = "/addUser", method = RequestMethod.POST)
	public Result<String> addUser(@RequestBody User user) {
		return aps2Service.addUser(user);
	}
	
	@RequestMapping(value = "/updateUser", method = RequestMethod.POST)
	public Result<String> updateUser(@RequestBody User user) {
		return aps2Service.updateUser(user);
	}

	@RequestMapping(value = "/removeUser", method = RequestMethod.POST)
	public Result<String> removeUser(@RequestBody String id) {
		return aps2Service.removeUser(id);
	}
}
