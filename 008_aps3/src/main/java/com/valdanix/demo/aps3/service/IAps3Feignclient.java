/*
 * Declares the HTTP calls made to the service registered as aps3. Spring Cloud builds the
 * implementation at runtime, and the controller calls it. Each Result is decoded from the JSON
 * response, and Aps3Fallcallback answers when a call fails. The GET methods send their arguments
 * as query parameters, while the POST methods send the dto as a JSON body.
 */
package com.valdanix.demo.aps3.service;

import com.valdanix.demo.aps3.dto.CompanyUserDto;
import com.valdanix.dto.Result;

import org.springframework.cloud.netflix.feign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

@FeignClient(name = "aps3", fallback = Aps3Fallcallback.class)
public interface IAps3Feignclient {

	/**
	 * These paths are the remote service's own paths, which the controller's public paths repeat.
	 */
	@RequestMapping(method = RequestMethod.GET, value = "/getCompanies", produces = "application/json", consumes = "application/json")
	Result getCompanies();

	/**
	 * The explicit "id" name is required because Feign cannot read Java parameter names here. It
	 * must match the query parameter the remote endpoint reads.
	 */
	@RequestMapping(method = RequestMethod.GET, value = "/getCompanyById", produces = "application/json", consumes = "application/json")
	Result getCompany(@RequestParam("id") String id);

	@RequestMapping(method = RequestMethod.GET, value = "/getUsersByCompanyId", produces = "application/json", consumes = "application/json")
	Result getUsers(@RequestParam("companyId") String companyId);

	/**
	 * The consumes and produces values set the Content-Type and Accept headers of the outgoing
	 * request to JSON.
	 */
	@RequestMapping(method = RequestMethod.POST, value = "/addUserByCompany", produces = "application/json", consumes = "application/json")
	Result addUser(@RequestBody CompanyUserDto dto);

	@RequestMapping(method = RequestMethod.POST, value = "/removeUserByCompany", produces = "application/json", consumes = "application/json")
	Result removeUser(@RequestBody CompanyUserDto dto);
}
