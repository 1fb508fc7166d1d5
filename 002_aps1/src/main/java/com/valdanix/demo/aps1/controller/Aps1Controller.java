/*
 * Exposes a GET endpoint that returns the service's result unchanged; the request argument is not
 * read.
 */
package com.valdanix.demo.aps1.controller;

import com.valdanix.demo.aps1.service.Aps1ServiceImpl;
import com.valdanix.dto.Result;

import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class Aps1Controller {
	@Autowired
	Aps1ServiceImpl apsService;
	
	@GetMapping("/getProperies")
	public Result<Map> getProperies(HttpServletRequest request) {
		// The response body is a Result wrapping the map of configured values that the service
		// builds.
		return apsService.getProperies();
	}
}
