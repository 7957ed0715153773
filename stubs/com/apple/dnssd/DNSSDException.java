// Stand-in for Apple's Bonjour Java API (com.apple.dnssd): the error a failed call reports.
package com.apple.dnssd;

public class DNSSDException extends Exception {
}
