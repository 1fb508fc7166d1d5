/*
 * A user record carrying an id, a name, an age, an admin flag and a company id. It is Serializable
 * because it travels in Dubbo answers as well as in JSON.
 */
package com.valdanix.demo.aps2.dto;

import java.io.Serializable;

/**
 * 用户
 */
public class User implements Serializable {
	/**
	 * A fixed version keeps serialized users readable across builds.
	 */
	private static final long serialVersionUID = 1L;

	private String id;

	private String name;

	private int age;

	private boolean admin;

	private String companyId;

	public User() {
	}

	/**
	 * Leaves age at 0, admin at false and companyId at null.
	 */
	public User(String id, String name) {
		this.id = id;
		this.name = name;
	}

	public User(String id, String name, int age, boolean admin) {
		this(id, name);
		this.age = age;
		this.admin = admin;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getAge() {
		return age;
	}

	public void setAge(int age) {
		this.age = age;
	}

	public boolean isAdmin() {
		return admin;
	}

	public void setAdmin(boolean admin) {
		this.admin = admin;
	}

	public String getCompanyId() {
		return companyId;
	}

	public void setCompanyId(String companyId) {
		this.companyId = companyId;
	}

	@Override
	public String toString() {
		// Aps2ApplicationTest matches this exact "id=..., name=..." layout.
		return "User [id=" + id + ", name=" + name + ", age=" + age + ", admin=" + admin + ", companyId=" + companyId + "]";
	}
}
