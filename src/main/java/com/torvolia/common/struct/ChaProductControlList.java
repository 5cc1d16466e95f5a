/*
 * Plain data holder for one product control entry, with getters and setters for its id, domain
 * names, category text and numeric category value, name, note, status, price and two further text
 * fields. It has no logic of its own, and every field is zero or null until set.
 */
package com.torvolia.common.struct;

public class ChaProductControlList {
	private int id;
	private String domainname;
	private String pldomainname;
	private String controlscategory;
	/**
	 * categoryvalue is the only numeric field besides id; controlscategory holds the category as
	 * text.
	 */
	private int categoryvalue;
	private String name;
	private String note;
	private String status;
	/**
	 * Price is stored as a String, not a number.
	 */
	private String price;
	private String istc;
	private String usehtml;
	
	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getCategoryvalue() {
		return categoryvalue;
	}
	
	public void setCategoryvalue(int categoryvalue) {
        this.categoryvalue = categoryvalue;
    }
	
	public String getControlscategory() {
        return controlscategory;
    }
	
	public void setControlscategory(String controlscategory) {
        this.controlscategory = controlscategory;
    }

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getNote() {
		return note;
	}

	public void setNote(String note) {
		this.note = note;
	}
	
	public String getPldomainname() {
        return pldomainname;
    }

    public void setPldomainname(String pldomainname) {
        this.pldomainname = pldomainname;
    }

	public String getDomainname() {
		return domainname;
	}

	public void setDomainname(String domainname) {
		this.domainname = domainname;
	}

	public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
    
    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
	
    public String getIstc() {
        return istc;
    }
    
    public void setIstc(String istc) {
        this.istc = istc;
    }
    
    public String getUsehtml() {
        return usehtml;
    }

    public void setUsehtml(String usehtml) {
        this.usehtml = usehtml;
    }
}
