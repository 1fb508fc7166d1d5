/*
 * Declares the aps2 HTTP API as an interface, and Spring Cloud creates a proxy bean for it. At
 * call time the proxy resolves the service name aps2 to an instance and turns each method into a
 * request on the matching path. When a call fails, the method of the same signature in
 * Aps2Fallcallback supplies the result instead.
 */
package com.valdanix.demo.aps2.ui.service;

import com.valdanix.demo.aps2.dto.User;
import com.valdanix.dto.Result;

import java.util.List;

import org.springframework.cloud.netflix.feign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 一个接口对应服务器的一个请求服务，通过 @FeignClient 注解关联到 aps2 服务的映射接口
 */
@FeignClient(name="aps2", fallback = Aps2Fallcallback.class)
public interface IAps2FeignClient {

	/**
	 * produces becomes the Accept header and consumes becomes the Content-Type header of the
	 * outgoing request, even on these bodyless GETs.
	 */
	@RequestMapping(method = RequestMethod.GET, value = "/getUsers", produces = "application/json", consumes = "application/json")
	Result<List<User>> getUsers();

	@RequestMapping(method = RequestMethod.GET, value = "/getUserById", produces = "application/json", consumes = "application/json")
	Result<User> getUserById(@RequestParam("id") String id);

	/**
	 * The idArray elements are sent as the query parameter ids.
	 */
	@RequestMapping(method = RequestMethod.GET, value = "/getUsersByIds", produces = "application/json", consumes = "application/json")
	Result<List<User>> getUsersByIds(@RequestParam("ids") String[] idArray);

	@RequestMapping(method = RequestMethod.GET, value = "/getUsersByAgeAndIsAdmin", produces = "application/json", consumes = "application/json")
	Result<List<User>> getUsersByAgeAndIsAdmin(@RequestParam(value = "age") int age,
			@RequestParam(value = "isAdmin") boolean isAdmin);

	@RequestMapping(value = "/addUser", method = RequestMethod.POST, produces = "application/json", consumes = "application/json")
	Result<String> addUser(@RequestBody User user);

	@RequestMapping(value = "/updateUser", method = RequestMethod.POST, produces = "application/json", consumes = "application/json")
	Result<String> updateUser(@RequestBody User user);

	/**
	 * The id is sent as the raw request body rather than as a query parameter, which matches how
	 * the controller receives it.
	 */
	@RequestMapping(value = "/removeUser", method = RequestMethod.POST, produces = "application/json", consumes = "application/json")
	Result<String> removeUser(@RequestBody String id);
}
