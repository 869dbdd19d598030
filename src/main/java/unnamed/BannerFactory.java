/*
 * Declares a factory that creates a qi1 from a call method, headers, options and stream tracers.
 */
package unnamed;

public interface BannerFactory extends ResultProvider2 {
    qi1 create(
            CallMethod methodDescriptor,
            CallHeaders headers,
            z21 callOptions,
            StreamTracer[] streamTracerArr
    );

}
