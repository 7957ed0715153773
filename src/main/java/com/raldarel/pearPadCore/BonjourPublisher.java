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
	
	public void serviceRegistered(DNSSDRegistration arg0, int arg1,
			String arg2, String arg3, String arg4) {
	}

	public void operationFailed(DNSSDService arg0, int arg1) {
	}

}
