package com.raldarel.pearPadCore;

import com.apple.dnssd.DNSSD;
import com.apple.dnssd.DNSSDException;
import com.apple.dnssd.DNSSDRegistration;
import com.apple.dnssd.DNSSDService;
import com.apple.dnssd.RegisterListener;

public class BonjourPublisher implements RegisterListener {

	private DNSSDRegistration registration = null;
	
	public void publish(String service, String proto, Integer port) {
		try {
			registration = DNSSD.register(service, proto, port, this);
		} catch (DNSSDException e) {
			e.printStackTrace();
		}
	}
	
	public void stop() {
		if (registration != null)
			registration.stop();
	}
	
	public void serviceRegistered(DNSSDRegistration registration, int flags,
			String serviceName, String regType, String domain) {
	}

	public void operationFailed(DNSSDService service, int errorCode) {
	}

}
