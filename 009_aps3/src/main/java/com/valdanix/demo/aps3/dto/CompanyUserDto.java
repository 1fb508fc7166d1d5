/*
 * Request body pairing a company id with a user id for adding or removing a company member. The
 * no-arg constructor and setters let JSON binding fill it.
 */
package com.valdanix.demo.aps3.dto;

/**
 * 企业与用户的关联
 */
public class CompanyUserDto {

	private String companyId;

	private String userId;

	public CompanyUserDto() {
	}

	public CompanyUserDto(String companyId, String userId) {
		this.companyId = companyId;
		this.userId = userId;
	}

	public String getCompanyId() {
		return companyId;
	}

	public void setCompanyId(String companyId) {
		this.companyId = companyId;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}
}
