/*
 * Exposes five HTTP endpoints that each pass their arguments unchanged to the injected Feign
 * client and return its Result as is. The controller holds no state and does no checks of its own.
 * When the remote call fails, the client's configured fallback can supply a failure Result
 * instead.
 */
package com.valdanix.demo.aps3.controller;

import com.valdanix.demo.aps3.dto.CompanyUserDto;
import com.valdanix.demo.aps3.service.IAps3Feignclient;
import com.valdanix.dto.Result;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class Aps3UIController {
	@Autowired
	IAps3Feignclient client;

	@RequestMapping(value = "/getCompanies", method = RequestMethod.GET)
	public Result getCompanies() {
		return client.getCompanies();
	}

	@RequestMapping(value = "/getCompanyById", method = RequestMethod.GET)
	public Result getCompanyById(String id) {
		return client.getCompany(id);
	}

	@RequestMapping(value = "/getUsersByCompanyId", method = RequestMethod.GET)
	public Result getUsersByCompanyId(String companyId) {
		return client.getUsers(companyId);
	}

	@RequestMapping(value = "/addUserByCompany", method = RequestMethod.POST)
	public Result addUserByCompany(@RequestBody CompanyUserDto dto) {
		return client.addUser(dto);
	}

	@RequestMapping(value = "/removeUserByCompany", method = RequestMethod.POST)
	public Result removeUserByCompany(@RequestBody CompanyUserDto dto) {
		return client.removeUser(dto);
	}
}
