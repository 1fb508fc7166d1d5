/*
 * Wraps the configured custom.value in a success Result, as a map under the key customValue.
 */
package com.valdanix.demo.aps1.service;

import com.google.common.collect.Maps;
import com.valdanix.demo.aps1.IAps1Service;
import com.valdanix.dto.Result;

import java.util.Map;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service("ApsServiceImpl")
public class Aps1ServiceImpl implements IAps1Service {
	/**
	 * Set from the custom.value property; with no default given, startup fails if it is absent.
	 */
	@Value("${custom.value}")
	String customValue;

	public Result<Map> getProperies() {
		Map map = Maps.newHashMap();
		map.put("customValue", customValue);
		return Result.newSuccess(map);
	}
}
