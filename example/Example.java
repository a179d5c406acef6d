/*
 * Runs the module's init and start on one strand, builds a gateway record and a virtual service
 * record by storing fields into typed map values, prints both, and stops the module on the same
 * strand. Nested records are stored as field values. The port and TLS records go into a server,
 * and the server goes into the gateway's server list. Each weighted destination, made by weighted,
 * goes into an HTTP route inside the virtual service.
 */
import java.util.List;
import java.util.Map;

import caltelin.istio.$value$DestinationConfig;
import caltelin.istio.$value$DestinationWeightConfig;
import caltelin.istio.$value$GatewayConfig;
import caltelin.istio.$value$HTTPRouteConfig;
import caltelin.istio.$value$PortConfig;
import caltelin.istio.$value$ServerConfig;
import caltelin.istio.$value$TLSOptionConfig;
import caltelin.istio.$value$VirtualServiceConfig;
import caltelin.istio.___init;
import org.ballerinalang.jvm.MapUtils;
import org.ballerinalang.jvm.scheduling.Scheduler;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.MapValue;

/**
 * Does the host's part: runs the module's init and start, builds a gateway and a virtual service
 * from the config records, prints them, and stops the module.
 */
public class Example {

    public static void main(String[] args) {
        // One strand carries the cancel flag and the frame stack for every lifecycle call below;
        // init runs before start, and stop comes last.
        Strand strand = new Strand(new Scheduler(false));
        ___init.$moduleInit(strand);
        ___init.$moduleStart(strand);

        MapValue port = new $value$PortConfig(new BType("PortConfig"));
        // Integer fields are stored as long values, as weighted's weight is too.
        MapUtils.handleMapStore(port, "number", 443L);
        MapUtils.handleMapStore(port, "protocol", "HTTPS");
        MapUtils.handleMapStore(port, "name", "https");
        MapValue tls = new $value$TLSOptionConfig(new BType("TLSOptionConfig"));
        // The TLS record is born holding httpsRedirect false and mode PASSTHROUGH, so this store
        // replaces only the mode; as a linked map it keeps the key's first place when printed.
        MapUtils.handleMapStore(tls, "mode", "SIMPLE");
        MapValue server = new $value$ServerConfig(new BType("ServerConfig"));
        MapUtils.handleMapStore(server, "port", port);
        MapUtils.handleMapStore(server, "hosts", List.of("shop.example.com"));
        MapUtils.handleMapStore(server, "tls", tls);
        MapValue gateway = new $value$GatewayConfig(new BType("GatewayConfig"));
        MapUtils.handleMapStore(gateway, "selector", Map.of("istio", "ingressgateway"));
        MapUtils.handleMapStore(gateway, "servers", List.of(server));
        System.out.println("gateway: " + gateway);

        MapValue route = new $value$HTTPRouteConfig(new BType("HTTPRouteConfig"));
        MapUtils.handleMapStore(route, "route", List.of(weighted("reviews", "v1", 75L),
                weighted("reviews", "v2", 25L)));
        MapValue service = new $value$VirtualServiceConfig(new BType("VirtualServiceConfig"));
        MapUtils.handleMapStore(service, "hosts", List.of("reviews"));
        MapUtils.handleMapStore(service, "gateways", List.of("shop-gateway"));
        MapUtils.handleMapStore(service, "http", List.of(route));
        System.out.println("virtual service: " + service);

        ___init.ballerinax_istio_0_0_0__stop_(strand);
    }

    /**
     * Wraps a destination of host and subset with its weight; for example, reviews, v1 and 75 give
     * a record whose destination holds host reviews and subset v1 and whose weight is 75.
     */
    private static MapValue weighted(String host, String subset, long weight) {
        MapValue destination = new $value$DestinationConfig(new BType("DestinationConfig"));
        MapUtils.handleMapStore(destination, "host", host);
        MapUtils.handleMapStore(destination, "subset", subset);
        MapValue destinationWeight =
                new $value$DestinationWeightConfig(new BType("DestinationWeightConfig"));
        MapUtils.handleMapStore(destinationWeight, "destination", destination);
        MapUtils.handleMapStore(destinationWeight, "weight", weight);
        return destinationWeight;
    }
}
