// Stand-in for Apple's Bonjour Java API (com.apple.dnssd): an advertised service.
package com.apple.dnssd;

public interface DNSSDRegistration extends DNSSDService {
}
