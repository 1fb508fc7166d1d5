/*
 * Exposes the company service over HTTP. Each endpoint passes its input straight to the injected
 * service and returns that service's Result. The two test endpoints trigger console output in the
 * service and report success once those calls return. The query endpoints take plain request
 * parameters, while the add and remove endpoints read a JSON body holding a company id and a user
 * id.
 */
package com.valdanix.demo.aps3.controller;

import com.valdanix.demo.aps3.dto.CompanyUserDto;
import com.valdanix.demo.aps3.service.Aps3ServiceImp;
import com.valdanix.dto.Result;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class Aps3Controller {
	@Autowired
	Aps3ServiceImp impl;

	@RequestMapping(value = "/testFeign", method = RequestMethod.GET)
	public Result testFeign() {
		impl.testByFeign();
		return Result.newSuccess();
	}

	@RequestMapping(value = "/testDubbo", method = RequestMethod.GET)
	public Result testDubbo() {
		impl.testByDubbo();
		return Result.newSuccess();
	}
	
	@RequestMapping(value = "/getCompanies", method = RequestMethod.GET)
	public Result getCompanies() {
		return impl.getCompanies();
	}
	
	@RequestMapping(value = "/getCompanyById", method = RequestMethod.GET)
	public Result getCompanyById(String id) {
		return impl.getCompanyById(id);
	}

	@RequestMapping(value = "/getUsersByCompanyId", method = RequestMethod.GET)
	public Result getUsersByCompanyId(String companyId) {
		return impl.getUsersByCompanyId(companyId);
	}

	@RequestMapping(value = "/addUserByCompany", method = RequestMethod.POST)
	public Result addUserByCompany(@RequestBody CompanyUserDto dto) {
		return impl.addUserByCompany(dto.getCompanyId(), dto.getUserId());
	}

	@RequestMapping(value = "/removeUserByCompany", method = RequestMethod.POST)
	public Result removeUserByCompany(@RequestBody CompanyUserDto dto) {
		return impl.removeUserByCompany(dto.getCompanyId(), dto.getUserId());
	}
}
