/*
 * A company with an id, a name and the set of its member user ids. Because the ids are kept in a
 * set, adding a user twice keeps a single entry.
 */
package com.valdanix.demo.aps3.dto;

import java.util.Set;

/**
 * 企业，users 为其用户id
 */
public class Company {

	private String id;

	private String name;

	/**
	 * The set stays null after either constructor until setUsers is called.
	 */
	private Set<String> users;

	public Company() {
	}

	public Company(String id, String name) {
		this.id = id;
		this.name = name;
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

	public Set<String> getUsers() {
		return users;
	}

	public void setUsers(Set<String> users) {
		this.users = users;
	}

	@Override
	public String toString() {
		return "Company [id=" + id + ", name=" + name + ", users=" + users + "]";
	}
}
