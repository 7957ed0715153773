// Stand-in for Apple's Bonjour Java API (com.apple.dnssd). Bonjour itself is a
// system daemon and is not rebuilt here: registering only prints what would be
// advertised on the local network.
package com.apple.dnssd;

public class DNSSD {

	public static DNSSDRegistration register(final String serviceName, final String regType, final int port,
			RegisterListener listener) throws DNSSDException {
		DNSSDRegistration registration = new DNSSDRegistration() {
			public void stop() {
				System.out.println("Bonjour stand-in: withdrew " + serviceName + " (" + regType + ", port " + port + ")");
			}
		};
		System.out.println("Bonjour stand-in: registered " + serviceName + " as " + regType + " on port " + port);
		listener.serviceRegistered(registration, 0, serviceName, regType, "local.");
		return registration;
	}
}
