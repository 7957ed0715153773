// Stand-in for Apple's Bonjour Java API (com.apple.dnssd): told when a service is registered.
package com.apple.dnssd;

public interface RegisterListener {

	public void serviceRegistered(DNSSDRegistration registration, int flags, String serviceName,
			String regType, String domain);
}
