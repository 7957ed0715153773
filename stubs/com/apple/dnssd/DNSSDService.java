// Stand-in for Apple's Bonjour Java API (com.apple.dnssd): a running Bonjour operation.
package com.apple.dnssd;

public interface DNSSDService {

	public void stop();
}
